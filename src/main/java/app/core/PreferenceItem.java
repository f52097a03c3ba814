/*
 * Serializable key, value and label triple that starts with empty strings and shows its value as
 * its text.
 */
package app.core;

import java.io.Serializable;

public class PreferenceItem implements Serializable {
	private String key;
	private String value;
	private String label;

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		// Anything that renders the item through toString, such as an adapter, displays the value
		// rather than the key or label.
		return this.getValue();
	}

	/**
	 * Fields are set to empty strings, not null, so after construction the getters return "" until
	 * set.
	 */
	public void reset() {
		this.setLabel("");
		this.setValue("");
		this.setKey("");
	}

	public String getKey() {
		return this.key;
	}

	public String getLabel() {
		return this.label;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public PreferenceItem() {
		super();
		this.reset();
	}

	public String getValue() {
		return this.value;
	}
}
