package app.core;

import java.util.ArrayList;

public class ItemList extends BaseApiResponse {
    private String title;
    private ArrayList<UserInfo2> items;

    public ItemList(String t, ArrayList<UserInfo2> items) {
        setTitle(t);
        addItems(items);
    }

    public ItemList() {
        clear();
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String t) {
        title = t;
    }

    public void clear() {
        setTitle("");
        if (items == null)
            items = new ArrayList<UserInfo2>();
        items.clear();
    }

    public void addItems(ArrayList<UserInfo2> argument) {
        if (items == null)
            items = new ArrayList<UserInfo2>();
        items.addAll(argument);
    }

    public void setItems(ArrayList<UserInfo2> argument) {
        items = argument;
    }

    public void addItem(UserInfo2 item) {
        if (items == null)
            items = new ArrayList<UserInfo2>();
        items.add(item);
    }

    public ArrayList<UserInfo2> getItems() {
        return items;
    }

    private String code;
    private String name;
    private String date;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
