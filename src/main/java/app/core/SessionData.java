/*
 * API response type that adds four text fields (notes, label, subtitle, code) to ApiResponse. Its
 * reset first resets the inherited state, then sets the four fields to empty strings. The
 * constructor runs reset, so a new instance starts empty.
 */
package app.core;

public class SessionData extends ApiResponse {
	private String notes;
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	public String getLabel() {
		return label;
	}
	private String label;

	private String subtitle;
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public SessionData() {
		this.reset();
	}
	
	@Override
	public void reset() {
		super.reset();
		this.setNotes("");
		this.setLabel("");
		this.setSubtitle("");
		this.setCode("");
	}
}
