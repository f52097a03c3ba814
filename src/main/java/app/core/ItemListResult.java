package app.core;

import java.util.ArrayList;

/** Goal reply (GoalResultParser): the goal fields and its list of members. */
public class ItemListResult extends BaseApiResponse {
    private String id;
    private String name;
    private String type;
    private String title;
    private String label;
    private String category;
    private String summary;
    private String code;
    private String note;
    private ArrayList<LoginCredentials> items = new ArrayList<LoginCredentials>();

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void addItem(LoginCredentials item) {
        items.add(item);
    }

    public String getSummary() {
        return summary;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getGoalId() {
        return id;
    }

    // the weight goal screens hand on the target weight (the label) under this name
    public String getValue() {
        return label;
    }

    public void setValue(String value) {
        this.label = value;
    }
}
