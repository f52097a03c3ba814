package app.core;

import java.util.ArrayList;

public class RecordList extends BaseApiResponse {
    private ArrayList<UserProfile3> activityRecordList;

    public void clearItems() {
        if(activityRecordList == null){
            activityRecordList = new ArrayList<UserProfile3>();
        }

        activityRecordList.clear();
    }

    public void addItems(ArrayList<UserProfile3> items) {
        if(activityRecordList == null){
            activityRecordList = new ArrayList<UserProfile3>();
        }
        activityRecordList.addAll(items);
    }

    public void addItem(UserProfile3 item) {
        if(activityRecordList == null){
            activityRecordList = new ArrayList<UserProfile3>();
        }
        activityRecordList.add(item);
    }

    public ArrayList<UserProfile3> getItems() {
        return activityRecordList;
    }

    public RecordList(){
        clearItems();
    }

    private String recordDate;
    private String recordName;
    private String recordNote;

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setRecordNote(String recordNote) {
        this.recordNote = recordNote;
    }

}
