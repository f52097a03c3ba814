/*
 * API response holding a message and a list of ExerciseRecordItem. The constructor calls
 * clearItems, so a new instance starts with an empty list and an empty message. The add methods
 * create the list again if setItems stored null.
 */
package app.core;

import java.util.ArrayList;

public class ProfileListResult extends BaseApiResponse {

    private String message;

    private ArrayList<ExerciseRecordItem> items;

    public void clearItems() {
        if (items == null) {
            items = new ArrayList<ExerciseRecordItem>();
        }
        // clearItems also resets the message, so one call empties the whole result.
        items.clear();

        setMessage("");
    }

    /**
     * Stores the given list itself, not a copy, so later changes through either reference show in
     * both. getItems likewise hands out the internal list.
     */
    public void setItems(ArrayList<ExerciseRecordItem> items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void addItem(ExerciseRecordItem item) {
        if (items == null) {
            items = new ArrayList<ExerciseRecordItem>();
        }
        items.add(item);
    }

    public void addAllItems(ArrayList<ExerciseRecordItem> list) {
        if (items == null) {
            items = new ArrayList<ExerciseRecordItem>();
        }

        // A null argument makes ArrayList.addAll throw NullPointerException.
        items.addAll(list);
    }

    public String getMessage() {
        return message;
    }

    public ProfileListResult() {
        clearItems();
    }

    public ArrayList<ExerciseRecordItem> getItems() {
        return items;
    }

}
