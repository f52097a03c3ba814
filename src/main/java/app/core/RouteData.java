/*
 * Holds a route response: name, start and end times, title, memo and a list of FormItem points,
 * plus setter-only route id, user id and distance. The constructor calls reset, so a new object
 * starts with empty strings and an empty point list.
 */
package app.core;

import java.util.ArrayList;

public class RouteData extends BaseApiResponse {
	private String name;
	private String startTime;
	private String endTime;
	private String title;
	private String memo;
	private ArrayList<FormItem> points;
	
	/**
	 * Clears the existing list rather than replacing it, so a list obtained earlier from getPoints
	 * is emptied too; routeId, userId and distance are not reset.
	 */
	public void reset() {
		if(points == null)
			points = new ArrayList<FormItem>();
		
		points.clear();
		setEndTime("");
		setTitle("");
		setStartTime("");
		setName("");
		setMemo("");
	}

	public RouteData(){
		reset();
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Creates the list on demand if it was set to null; a null argument makes addAll throw.
	 */
	public void addPoints(ArrayList<FormItem> points) {
		if(this.points == null)
			this.points = new ArrayList<FormItem>();
		
		this.points.addAll(points);
	}
	
	public void addPoint(FormItem point) {
		if(points == null)
			points = new ArrayList<FormItem>();
		
		points.add(point);
	}

	public String getTitle() {
		return title;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public ArrayList<FormItem> getPoints() {
		return points;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getName() {
		return name;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * Accepts null, in which case getPoints returns null until addPoint, addPoints or reset
	 * creates a list again.
	 */
	public void setPoints(ArrayList<FormItem> points) {
		this.points = points;
	}

    private String routeId;
    private String userId;
    private String distance;

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
