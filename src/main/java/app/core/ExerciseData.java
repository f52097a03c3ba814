package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** Search reply: the found users, the regions (items) and the sub-regions (options) to filter by. */
public class ExerciseData extends ApiResponse3 {
    private String type;
    private String date;
    private String title;
    private String memo;
    private String distance;
    private String duration;
    private String subtitle;
    private String difficulty;
    private String unit;
    private ArrayList<SocialUserData> users = new ArrayList<SocialUserData>();
    private ArrayList<PreferenceItem> items = new ArrayList<PreferenceItem>();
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

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void addUser(SocialUserData user) {
        users.add(user);
    }

    public void addItem(PreferenceItem item) {
        items.add(item);
    }

    public void addOption(PreferenceItem option) {
        options.add(option);
    }

    public Collection<SocialUserData> getItems() {
        return users;
    }

    public Collection<PreferenceItem> getRegions() {
        return items;
    }

    /** The sub-regions whose label starts with the region code. */
    public ArrayList<PreferenceItem> getRegionList(String regionCode) {
        ArrayList<PreferenceItem> result = new ArrayList<PreferenceItem>();
        for (PreferenceItem option : options) {
            if (option.getLabel().startsWith(regionCode)) {
                result.add(option);
            }
        }
        return result;
    }

    public Collection<PreferenceItem> getSubRegionList(String regionCode) {
        return getRegionList(regionCode);
    }
}
