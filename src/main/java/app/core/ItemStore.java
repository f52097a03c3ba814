/*
 * Response model holding several text fields and a list of StringRecord entries, with filters that
 * pick entries by their third value. The constructor runs clearAll, so a new instance starts with
 * an empty list and nine text fields set to empty strings. Four getters substitute a decoded
 * fallback text for empty or marker values.
 */
package app.core;

import android.support.asynclayoutinflater.R;

import java.util.ArrayList;

public class ItemStore extends BaseApiResponse {

	private String name;
	private String type;
	private String code;
	private String city;
	private String region;
	private String phone;

	private String status;
	private String label;
	private String note;

	private ArrayList<StringRecord> items;

	public ItemStore() {

		clearAll();

	}

	/**
	 * Reuses the existing list when there is one, so a list given to setItems is emptied too. id,
	 * kind and summary are left unchanged.
	 */
	public void clearAll(){

		if(items == null) {
			items = new ArrayList<>();
		}

		items.clear();

		this.setLabel("");
		this.setNote("");
		this.setName("");
		this.setRegion("");
		this.setStatus("");
		this.setCity("");
		this.setType("");
		this.setPhone("");
		this.setCode("");


	}

	public void addItem(StringRecord item) {

		if(items == null) {
			items = new ArrayList<>();
		}

		items.add(item);

	}

	/**
	 * Creates the list on first use. A null argument makes addAll throw NullPointerException.
	 */
	public void addAllItems(ArrayList<StringRecord> items) {

		if(this.items == null) {
			this.items = new ArrayList<>();
		}

		this.items.addAll(items);

	}

	/**
	 * Returns a new list holding the same entry objects whose third value equals a decoded marker,
	 * in stored order. A null or empty list yields an empty result.
	 */
	public ArrayList<StringRecord> getBlankItems(){
		ArrayList<StringRecord> blankItems = new ArrayList<>();

		if(items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (R.g("").equals(items.get(i).getThird())) {
					blankItems.add(items.get(i));
				}
			}
		}

		return blankItems;

	}

	public ArrayList<StringRecord> getUntaggedItems(){
		ArrayList<StringRecord> blankItems = new ArrayList<>();

		if(items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (R.g("").equals(items.get(i).getThird())) {
					blankItems.add(items.get(i));
				}
			}
		}

		return blankItems;

	}

	/**
	 * Uses the same selection pattern as the other filters, matched against a different decoded
	 * value.
	 */
	public ArrayList<StringRecord> getDefaultTaggedItems(){
		ArrayList<StringRecord> blankItems = new ArrayList<>();

		if(items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (ResultLoader.xorString("").equals(items.get(i).getThird())) {
					blankItems.add(items.get(i));
				}
			}
		}

		return blankItems;

	}

	public ArrayList<StringRecord> getItems() {
		return items;
	}

	/**
	 * Stores the caller's list itself, so later addItem calls change that list. null is allowed,
	 * and the add methods then create a fresh list.
	 */
	public void setItems(ArrayList<StringRecord> items) {
		this.items = items;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {

		// Returns a decoded fallback when the name is empty per InputUtils.isEmpty or equals a
		// decoded marker. getRegion, getStatus and getNote follow the same rule.
		if(InputUtils.isEmpty(name) || name.equals(R.g("")))
			return ResultLoader.xorString("");
		else
			return name;

	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity() {

		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getRegion() {

		if(InputUtils.isEmpty(region) || region.equals(R.g("")))
			return ResultLoader.xorString("");
		else
			return region;

	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStatus() {
		if(InputUtils.isEmpty(status) || status.equals(R.g("")))
			return ResultLoader.xorString("");
		else
			return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getNote() {

		if(InputUtils.isEmpty(note) || note.equals(R.g("")))
			return ResultLoader.xorString("");
		else
			return note;

	}

	public void setNote(String note) {
		this.note = note;
	}

    private String id;
    private String kind;
    private String summary;

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
