package app.core;

import java.util.ArrayList;

public class ItemList extends BaseApiResponse {
    private String title;
    private ArrayList<TravelSearchItem> items;

    public ItemList(String t, ArrayList<TravelSearchItem> items) {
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
            items = new ArrayList<TravelSearchItem>();
        items.clear();
    }

    public void addItems(ArrayList<TravelSearchItem> argument) {
        if (items == null)
            items = new ArrayList<TravelSearchItem>();
        items.addAll(argument);
    }

    public void setItems(ArrayList<TravelSearchItem> argument) {
        items = argument;
    }

    public void addItem(TravelSearchItem item) {
        if (items == null)
            items = new ArrayList<TravelSearchItem>();
        items.add(item);
    }

    public ArrayList<TravelSearchItem> getItems() {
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
