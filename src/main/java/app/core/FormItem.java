/*
 * Serializable record of seven string fields for one form entry. reset empties all of them, and
 * getCourseId is a second name for the key.
 */
package app.core;

import java.io.Serializable;

public class FormItem implements Serializable {	
	private String key, name, unit, value, date, memo, note;	
	/**
	 * Starts from reset, so a default-built item holds empty strings rather than nulls.
	 */
	public FormItem(){
		reset();
	}
	
	/**
	 * Stores the arguments as given, nulls included; reset is not applied.
	 */
	public FormItem(String key, String name, String unit, String value,
			String date, String memo, String note) {
		this.key = key;
		this.name = name;
		this.unit = unit;
		this.value = value;
		this.date = date;
		this.memo = memo;
		this.note = note;
	}

	/**
	 * Goes through the setters, so any override of them also runs on reset.
	 */
	public void reset(){
		setKey("");
		setName("");
		setUnit("");
		setValue("");
		setDate("");
		setMemo("");
		setNote("");
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}		

	// a course found by the search screen: its course id is the key
	public String getCourseId() {
		return key;
	}
}
