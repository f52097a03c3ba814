/*
 * API response model holding status texts, paging tokens, a list of UserDetails and a twelve-slot
 * value array. The no-argument constructor calls reset, so every text field except code starts
 * empty and items starts as an empty list. The value setters fill slots 0 to 11 by position, and
 * the named getters read slots 0 to 6.
 */
package app.core;

import java.util.ArrayList;

public class RecordData extends BaseApiResponse {

	private String code;
	private String errorMessage;
	private String token;
	private String pageToken;
	private ArrayList<UserDetails> items;

	private String total;
	private String last;
	private String result;

	private String next;

	private String message;


	public String getLast() {
		return last;
	}

	public String getNext() {
		return next;
	}

	/** 정보 초기화 */
	public void reset() {
		// reset clears neither code nor the value array.
		this.setMessage("");
		this.setErrorMessage("");

		this.setResult("");
		this.setPageToken("");
		this.setNext("");
		this.setLast("");
		this.setToken("");
		this.setTotal("");

		// An existing list is emptied in place rather than replaced, so a reference already
		// obtained from getItems sees it emptied.
		if (items != null) {
			items.clear();
		} else {
			this.setItems(new ArrayList<UserDetails>());
		}
	}

	/**
	 * Only message is set here; items stays null until setItems is called, so calling addItem
	 * before that throws NullPointerException.
	 */
	public RecordData(String message) {
		this.message = message;
	}

	public String getResult() {
		return result;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<UserDetails> getItems() {
		return items;
	}

	public String getMessage() {
		return message;
	}

	public RecordData() {
		super();
		reset();
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void addItem(UserDetails item) {
		// Appends to the current list and keeps duplicates.
		this.items.add(item);
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setPageToken(String pageToken) {
		this.pageToken = pageToken;
	}

	public String getToken() {
		return token;
	}

	public String getCode() {
		return code;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getPageToken() {
		return pageToken;
	}

	public void setNext(String next) {
		this.next = next;
	}

	public String getTotal() {
		return total;
	}

	public void setLast(String last) {
		this.last = last;
	}

	public void setItems(ArrayList<UserDetails> items) {
		this.items = items;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	// the twelve values AccountParser reads from a record, in its order; the main screen reads its figures from them
	private String[] values = new String[12];

	public void setFirstValue(String value) {
		values[0] = value;
	}

	public void setSecondValue(String value) {
		values[1] = value;
	}

	public void setThirdValue(String value) {
		values[2] = value;
	}

	public void setFourthValue(String value) {
		values[3] = value;
	}

	public void setFifthValue(String value) {
		values[4] = value;
	}

	public void setSixthValue(String value) {
		values[5] = value;
	}

	public void setSeventhValue(String value) {
		values[6] = value;
	}

	public void setEighthValue(String value) {
		values[7] = value;
	}

	public void setNinthValue(String value) {
		values[8] = value;
	}

	public void setTenthValue(String value) {
		values[9] = value;
	}

	public void setEleventhValue(String value) {
		values[10] = value;
	}

	public void setTwelfthValue(String value) {
		values[11] = value;
	}

	/**
	 * For example, setFirstValue fills slot 0, which this getter returns, and setSeventhValue
	 * fills slot 6, which getCalorie reads.
	 */
	public String getNickName() {
		return values[0];
	}

	public String getImageUrl() {
		return values[1];
	}

	public String getDistance() {
		return values[2];
	}

	public String getRanking() {
		return values[3];
	}

	public String getVisitedCount() {
		return values[4];
	}

	public String getTotalVisited() {
		return values[5];
	}

	public String getCalorie() {
		return values[6];
	}
}
