package app.core;

import java.util.ArrayList;

public class ProfileListResult extends BaseApiResponse {

    private String message;

    private ArrayList<UserProfile4> items;

    public void clearItems() {
        if (items == null) {
            items = new ArrayList<UserProfile4>();
        }
        items.clear();

        setMessage("");
    }

    public void setItems(ArrayList<UserProfile4> items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void addItem(UserProfile4 item) {
        if (items == null) {
            items = new ArrayList<UserProfile4>();
        }
        items.add(item);
    }

    public void addAllItems(ArrayList<UserProfile4> list) {
        if (items == null) {
            items = new ArrayList<UserProfile4>();
        }

        items.addAll(list);
    }

    public String getMessage() {
        return message;
    }

    public ProfileListResult() {
        clearItems();
    }

    public ArrayList<UserProfile4> getItems() {
        return items;
    }

}
