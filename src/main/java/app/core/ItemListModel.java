/*
 * Response model holding two AuthInfo lists: all items and selected items. The add methods create
 * a list on demand when it is null. The constructor runs clearAll, so both lists start non-null
 * and empty. setItems and setSelectedItems can later install null or a list shared with the
 * caller.
 */
package app.core;

import java.util.ArrayList;

public class ItemListModel extends BaseApiResponse {
    private ArrayList<AuthInfo> items;
    private ArrayList<AuthInfo> selectedItems;

    public ArrayList<AuthInfo> getSelectedItems() {
        return this.selectedItems;
    }

    /**
     * Appends every entry, including ones already present. A null argument makes ArrayList.addAll
     * throw NullPointerException.
     */
    public void addItems(ArrayList<AuthInfo> authInfos) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(authInfos);
    }

    /**
     * Empties the existing lists in place rather than replacing them. Any list already returned by
     * a getter or passed to a setter is emptied as well.
     */
    public void clearAll() {
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        }
        this.selectedItems.clear();

        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
    }

    public void addSelectedItem(AuthInfo item) {
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        }
        this.selectedItems.add(item);
    }

    public ArrayList<AuthInfo> getItems() {
        return this.items;
    }

    public ItemListModel() {
        clearAll();
    }

    public void addItem(AuthInfo item) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(item);
    }

    public void addSelectedItems(ArrayList<AuthInfo> authInfos) {
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        }
        this.selectedItems.addAll(authInfos);
    }

    /**
     * Stores the caller's list itself, so outside changes show up here. After
     * setSelectedItems(null), getSelectedItems returns null until an add method or clearAll
     * creates a list.
     */
    public void setSelectedItems(ArrayList<AuthInfo> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setItems(ArrayList<AuthInfo> items) {
        this.items = items;
    }
}
