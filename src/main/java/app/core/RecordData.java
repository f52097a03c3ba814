package app.core;

import java.util.ArrayList;

public class RecordData extends ApiResponse3 {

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
		this.setMessage("");
		this.setErrorMessage("");

		this.setResult("");
		this.setPageToken("");
		this.setNext("");
		this.setLast("");
		this.setToken("");
		this.setTotal("");

		if (items != null) {
			items.clear();
		} else {
			this.setItems(new ArrayList<UserDetails>());
		}
	}

	public RecordData(String message) {
		this.message = message;
	}

	public String getResult() {
		return result;
	}

	public void setTotal(String total) {
		this.total = total;
	}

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

    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;
    private String fifthValue;
    private String sixthValue;
    private String seventhValue;
    private String eighthValue;
    private String ninthValue;
    private String tenthValue;
    private String eleventhValue;
    private String twelfthValue;

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    public void setFifthValue(String fifthValue) {
        this.fifthValue = fifthValue;
    }

    public void setSixthValue(String sixthValue) {
        this.sixthValue = sixthValue;
    }

    public void setSeventhValue(String seventhValue) {
        this.seventhValue = seventhValue;
    }

    public void setEighthValue(String eighthValue) {
        this.eighthValue = eighthValue;
    }

    public void setNinthValue(String ninthValue) {
        this.ninthValue = ninthValue;
    }

    public void setTenthValue(String tenthValue) {
        this.tenthValue = tenthValue;
    }

    public void setEleventhValue(String eleventhValue) {
        this.eleventhValue = eleventhValue;
    }

    public void setTwelfthValue(String twelfthValue) {
        this.twelfthValue = twelfthValue;
    }
}
