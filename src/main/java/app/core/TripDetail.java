/*
 * Response holder for a trip, built from string fields and UserInfo lists on top of
 * BaseApiResponse. clearAll, run by the constructor, sets twenty strings to empty and four lists
 * (routes, stops, waypoints, history) to new lists. summary, code, tag, owner, district and the
 * whole tripId-to-type group stay null until they are set. Several accessors cross names, so go by
 * the field each one touches: getDate reads startDate, setExtra writes place, getCity reads title,
 * and the add methods fill differently named lists.
 */
package app.core;

import java.util.ArrayList;

public class TripDetail extends BaseApiResponse {
    public TripDetail() {
        clearAll();
    }

    /**
     * Calling it again also drops any lists passed in through the setters and replaces them with
     * new empty ones; summary, code, tag, owner, district and the second field group keep their
     * values.
     */
    public void clearAll() {
        setDate("");
        setStartDate("");
        setExtraInfo("");
        setTime("");
        setRegion("");
        setSubtitle("");
        setDetail("");
        setPhone("");
        setImage("");
        setMemo("");
        setExtra("");
        setRating("");
        setLocation("");
        setZone("");
        setTitle("");
        setNote("");
        setCreatedAt("");
        setAddress("");
        setAuthor("");
        setCategory("");
        // The fresh lists replace any list given earlier, and that earlier list is left unchanged
        // for whoever holds it.
        setRoutes(new ArrayList<UserInfo>());
        setStops(new ArrayList<UserInfo>());
        setWaypoints(new ArrayList<UserInfo>());
        setHistory(new ArrayList<UserInfo>());
    }

    /**
     * Returns startDate, the value from setStartDate; the value from setDate is read by
     * getDateValue.
     */
    public String getDate() {
        return startDate;
    }

    /**
     * Returns the date field written by setDate.
     */
    public String getDateValue() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Writes place, which getPlace returns; no field named extra exists here.
     */
    public void setExtra(String extra) {
        this.place = extra;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Holds what setExtra stored, and is empty after clearAll.
     */
    public String getPlace() {
        return place;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * Same value as getTitle.
     */
    public String getCity() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this object.
     */
    public ArrayList<UserInfo> getRoutes() {
        return routes;
    }

    /**
     * Stores the caller's list itself, so later changes to it show up here and the add methods
     * append into it; null is accepted, and the add methods then start a fresh list.
     */
    public void setRoutes(ArrayList<UserInfo> routes) {
        this.routes = routes;
    }

    public ArrayList<UserInfo> getStops() {
        return stops;
    }

    public void setStops(ArrayList<UserInfo> stops) {
        this.stops = stops;
    }

    public ArrayList<UserInfo> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(ArrayList<UserInfo> waypoints) {
        this.waypoints = waypoints;
    }

    public ArrayList<UserInfo> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<UserInfo> history) {
        this.history = history;
    }

    /**
     * Appends into routes, the same list addStop uses; items must not be null, or ArrayList.addAll
     * throws NullPointerException.
     */
    public void addAllRouteList(ArrayList<UserInfo> items) {
        if (routes == null) {
            routes = new ArrayList<>();
        }
        routes.addAll(items);
    }

    /**
     * Appends into stops, the list shared with addStopEntry and getStops.
     */
    public void addAllRoutes(ArrayList<UserInfo> items) {
        if (stops == null) {
            stops = new ArrayList<>();
        }
        stops.addAll(items);
    }

    /**
     * Appends into waypoints, the list shared with addWaypoint.
     */
    public void addAllWaypoints(ArrayList<UserInfo> list) {
        if (waypoints == null) {
            waypoints = new ArrayList<>();
        }
        waypoints.addAll(list);
    }

    /**
     * Appends into the history field, which addRoute also fills; the parameter shadows the field,
     * hence the this.history form.
     */
    public void addAllHistory(ArrayList<UserInfo> history) {
        if (this.history == null) {
            this.history = new ArrayList<>();
        }
        this.history.addAll(history);
    }

    /**
     * clearAll does not touch district, so it stays null on a new instance until setDistrict runs;
     * the same holds for owner, summary, tag and code.
     */
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Adds to history, not routes; addStop is the single-item method for routes.
     */
    public void addRoute(UserInfo item) {
        if (history == null) {
            history = new ArrayList<>();
        }
        history.add(item);
    }

    /**
     * Single-item counterpart of addAllRoutes; both work on stops.
     */
    public void addStopEntry(UserInfo stop) {
        if (stops == null) {
            stops = new ArrayList<>();
        }
        stops.add(stop);
    }

    /**
     * Adds to routes, the list that getRoutes returns and addAllRouteList extends.
     */
    public void addStop(UserInfo stop) {
        if (routes == null) {
            routes = new ArrayList<>();
        }
        routes.add(stop);
    }

    public void addWaypoint(UserInfo waypoint) {
        if (waypoints == null) {
            waypoints = new ArrayList<>();
        }
        waypoints.add(waypoint);
    }

    /**
     * First field group: clearAll sets all of these to empty except summary, code, tag, owner and
     * district.
     */
    private String date;
    private String time;
    private String summary;
    private String note;
    private String address;
    private String category;
    private String author;
    private String startDate;
    private String title;
    private String image;
    private String extraInfo;
    private String rating;
    private String createdAt;
    private String subtitle;
    private String place;
    private String region;
    private String detail;
    private String memo;
    private String phone;
    private String code;
    private String zone;
    private String location;
    private String tag;
    private String owner;
    private String district;

    /**
     * These can be replaced through their setters and may be null, unlike the four lists further
     * down.
     */
    private ArrayList<UserInfo> waypoints;
    private ArrayList<UserInfo> routes;
    private ArrayList<UserInfo> stops;
    private ArrayList<UserInfo> history;

    /**
     * Second field group: neither the constructor nor clearAll assigns these, so each is null
     * until its setter is called.
     */
    private String tripId;
    private String description;
    private String endDate;
    private String startPlace;
    private String endPlace;
    private String distance;
    private String duration;
    private String courseName;
    private String imageUrl;
    private String status;
    private String ownerId;
    private String ownerName;
    private String updatedAt;
    private String memberCount;
    private String maxMembers;
    private String fee;
    private String notice;
    private String level;
    private String type;
    /**
     * Created at declaration and never reassigned in this class, so their add methods skip the
     * null check that the other lists need.
     */
    private java.util.ArrayList<UserInfo> items = new java.util.ArrayList<UserInfo>();
    private java.util.ArrayList<UserInfo> members = new java.util.ArrayList<UserInfo>();
    private java.util.ArrayList<UserInfo> managers = new java.util.ArrayList<UserInfo>();
    private java.util.ArrayList<UserInfo> reviewers = new java.util.ArrayList<UserInfo>();

    /**
     * Plain setters; setImageUrl feeds getImageName, setStatus feeds getStatusCode and setTripId
     * feeds getTrackingUrl.
     */
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Separate from setImage and getImage, which use the image field.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setMaxMembers(String maxMembers) {
        this.maxMembers = maxMembers;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Appends directly, relying on items being created at declaration.
     */
    public void addItem(UserInfo item) {
        items.add(item);
    }

    public void addMember(UserInfo member) {
        members.add(member);
    }

    public void addManager(UserInfo manager) {
        managers.add(manager);
    }

    public void addReviewer(UserInfo reviewer) {
        reviewers.add(reviewer);
    }

    /** The course screens' names for its picture, its state and the track that riding it follows. */
    public String getImageName() {
        // Reads imageUrl from setImageUrl, not the image field from setImage.
        return imageUrl;
    }

    /**
     * Value from setStatus.
     */
    public String getStatusCode() {
        return status;
    }

    /**
     * Returns tripId, the value from setTripId.
     */
    public String getTrackingUrl() {
        return tripId;
    }
}
