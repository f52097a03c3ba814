package app.core;

// supplies an ItemListModel
public interface ResourceLoader {
    ItemListModel load() throws ApiException;
}
