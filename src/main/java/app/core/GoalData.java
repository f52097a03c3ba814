/*
 * Serializable holder of thirteen string fields for a goal entry, with getters and setters; counts
 * and dates are kept as text, not numbers. Four extra getters read note, label, count and date
 * under other names, so those four fields carry two meanings.
 */
package app.core;

import java.io.Serializable;

public class GoalData implements Serializable {

    private String startDate;
    private String endDate;
    private String goalName;
    private String targetCount;
    private String count;
    private String unit;
    private String key;
    private String note;
    private String label;
    private String date;
    private String time;
    private String memo;
    private String status;

    public String getEndDate() {
        return endDate;
    }

    public String getCount() {
        return count;
    }


    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTime() {
        return time;
    }

    /**
     * Sets ten fields to empty strings. endDate, note and status are left alone, so on a new
     * object they stay null, and on a reused one they keep their old values.
     */
    public void reset() {
        setDate("");
        setGoalName("");
        setUnit("");
        setTime("");
        setCount("");
        setStartDate("");
        setLabel("");
        setTargetCount("");
        setMemo("");
        setKey("");
    }

    /**
     * Because of reset, the ten reset fields read as "" rather than null on a fresh object.
     */
    public GoalData() {
        reset();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setTargetCount(String targetCount) {
        this.targetCount = targetCount;
    }

    public String getLabel() {
        return label;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMemo() {
        return memo;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTargetCount() {
        return targetCount;
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStartDate() {
        return startDate;
    }


    public String getGoalName() {
        return goalName;
    }

    public String getUnit() {
        return unit;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // a notice of the notice screen is parsed into these fields: its board, item and text are read back from them
    public String getGroupId() {
        return note;
    }

    public String getBoardId() {
        return label;
    }

    /**
     * setCount changes what getItemId returns. Likewise setNote, setLabel and setDate change the
     * group id, board id and subtitle.
     */
    public String getItemId() {
        return count;
    }

    public String getSubtitle() {
        return date;
    }
}
