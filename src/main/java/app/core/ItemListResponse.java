/*
 * Response that holds a list of RecordBean items. The list is created lazily, so the add methods
 * work even after the list was set to null.
 */
package app.core;

import java.util.ArrayList;

public class ItemListResponse extends BaseApiResponse {
	private ArrayList<RecordBean> items;
	
	/**
	 * Guarantees a non-null, empty list; the default constructor relies on this.
	 */
	public void reset() {
		
		if (items == null) {
			items = new ArrayList<>();
		}
		items.clear();
	}
	
	public ItemListResponse() {
		
		reset();
	}
	
	public ItemListResponse(ArrayList<RecordBean> paramList) {
		// Keeps the caller's list reference as it is, so it may be null, and later changes to that
		// list show up here.
		items = paramList;
	}
	
	public void addAllItems(ArrayList<RecordBean> paramList) {
		if (items == null) {
			items = new ArrayList<>();
		}
		items.addAll(paramList);
	}
	
	public void addItem(RecordBean paramItem) {
		if (items == null) {
			items = new ArrayList<>();
		}
		items.add(paramItem);
	}
	
	public ArrayList<RecordBean> getItems() {
		return this.items;
	}
	
	public void setItems(ArrayList<RecordBean> paramArrayList) {
		this.items = paramArrayList;
	}

    private String title;
    private String date;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
