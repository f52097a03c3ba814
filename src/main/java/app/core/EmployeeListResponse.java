package app.core;

import java.util.ArrayList;

/**
 * 서버 응답 데이터
 *
 */
public class EmployeeListResponse extends BaseApiResponse {
    
    private ArrayList<TripInfo> items;

    public ArrayList<TripInfo> getItems() {
		return items;
	}
    
    public void setItems(ArrayList<TripInfo> items) {
		this.items = items;
	}

	public EmployeeListResponse() {
    	resetItems();
    }

	public EmployeeListResponse(ArrayList<TripInfo> items) {
		this.items = items;
	}
	
	public void resetItems() {
		if (this.items == null) {
			this.items = new ArrayList<TripInfo>();
		}
		this.items.clear();
	}
	
	public void addItem(TripInfo item) {
		this.items.add(item);
	}
	
	public void addItems(ArrayList<TripInfo> items) {
		this.items.addAll(items);
	}
    
}
