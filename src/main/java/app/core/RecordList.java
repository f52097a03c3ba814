/*
 * BaseApiResponse that carries a list of FinishedGoalCourse records plus three record strings with
 * setters. Every list method creates the list when it is null, and the constructor calls
 * clearItems, so getItems returns a list, not null, after construction.
 */
package app.core;

import java.util.ArrayList;

public class RecordList extends BaseApiResponse {
    private ArrayList<FinishedGoalCourse> activityRecordList;

    /**
     * Empties the existing list rather than swapping in a new one, so a list obtained earlier from
     * getItems sees the change.
     */
    public void clearItems() {
        if(activityRecordList == null){
            activityRecordList = new ArrayList<FinishedGoalCourse>();
        }

        activityRecordList.clear();
    }

    /**
     * A null argument throws NullPointerException from addAll.
     */
    public void addItems(ArrayList<FinishedGoalCourse> items) {
        if(activityRecordList == null){
            activityRecordList = new ArrayList<FinishedGoalCourse>();
        }
        activityRecordList.addAll(items);
    }

    public void addItem(FinishedGoalCourse item) {
        if(activityRecordList == null){
            activityRecordList = new ArrayList<FinishedGoalCourse>();
        }
        activityRecordList.add(item);
    }

    /**
     * Returns the internal list itself, so changes made through it change this object.
     */
    public ArrayList<FinishedGoalCourse> getItems() {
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
