package app.core;

import java.util.ArrayList;

/**
 * Result of a course search by region (JsonDataParser, CourseSearchParser): the courses found, the regions and the
 * sub-regions (options) the search screen's spinners offer.
 */
public class ExerciseData extends BaseApiResponse {
	private String type;
	private String date;
	private String title;
	private String subtitle;
	private String memo;
	private String distance;
	private String duration;
	private String difficulty;
	private String unit;
	private ArrayList<SocialUserData> items = new ArrayList<SocialUserData>();
	private ArrayList<PreferenceItem> regions = new ArrayList<PreferenceItem>();
	private ArrayList<PreferenceItem> options = new ArrayList<PreferenceItem>();

	public void setType(String type) {
		this.type = type;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setDifficulty(String difficulty) {
		this.difficulty = difficulty;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void addUser(SocialUserData user) {
		items.add(user);
	}

	public void addItem(PreferenceItem region) {
		regions.add(region);
	}

	public void addOption(PreferenceItem option) {
		options.add(option);
	}

	public ArrayList<SocialUserData> getItems() {
		return items;
	}

	public ArrayList<PreferenceItem> getRegions() {
		return regions;
	}

	/** The sub-regions of the region whose key is given. */
	public ArrayList<PreferenceItem> getSubRegionList(String key) {
		ArrayList<PreferenceItem> list = new ArrayList<PreferenceItem>();
		for (PreferenceItem option : options) {
			if (key != null && key.equals(option.getKey())) {
				list.add(option);
			}
		}
		return list;
	}
}
