package app.core;

import android.support.interpolator.R;

import java.io.Serializable;

public class TravelItem implements Serializable {

    public TravelItem(int index, String title, String startDate, String endDate, String startTime,
                      String endTime, String place, String detail, String imageUrl, int count) {
        reset();
        update(index, title, startDate, endDate, startTime, endTime, place, detail, imageUrl, count);
    }

    public TravelItem() {
        reset();
    }

    // Clear out all the fields and assign them basic values.

    public void reset() {
        index = 0;
        title = "";
        startDate = "";
        endDate = "";
        startTime = TextCodec.decode("");
        endTime = R.g("");
        place = TextCodec.decode("");
        detail = R.g("");
        imageUrl = TextCodec.decode("");
        count = 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    // the ride's id, under the name the tracking location listener uses
    public String getSessionId() {
        return detail;
    }

    // Update the stored data with new values.
    // 
    // @param index Index value.
    // @param title Title information.
    // @param startDate Start date information. 
    // @param endDate End date information. 
    // @param startTime Start time.
    // @param endTime End time
    // @param place Place information.
    // @param detail Detail information.
    // @param imageUrl URL of image information.
    // @param count Count value.
    public void update(int index, String title, String startDate, String endDate, String startTime,
                       String endTime, String place, String detail, String imageUrl, int count) {
        this.index = index;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.place = place;
        this.detail = detail;
        this.imageUrl = imageUrl;
        this.count = count;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCount() {
        return count;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    private String title;
    private String endTime;
    private String place;
    private String endDate;
    private String startDate;
    private String detail;
    private String startTime;
    private int index;
    private int count;
    private String imageUrl;
}
