/*
 * Mutable data for one tracked point: text label and description, coordinates as doubles, and
 * altitude and count as ints. It has only accessors. Numbers start at 0 and strings at null.
 */
package app.core;

public class TrackPoint {
	
	private String label;
	private String description;
	private double longitude;
	private double latitude;
	/**
	 * Stored as int, so altitude holds whole numbers only.
	 */
	private int altitude;
	private int count;
	
	public String getDescription() {
		return description;
	}
	public String getLabel() {
		return label;
	}
	public double getLongitude() {
		return longitude;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setAltitude(int altitude) {
		this.altitude = altitude;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getCount() {
		return count;
	}
	public int getAltitude() {
		return altitude;
	}
}
