package app.core;

import com.google.android.gms.maps.model.LatLng;
import com.syneno.bdr.comm.utils.gpx.beans.Route;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class TrackData extends ParamMap {

	private String trackNote;
	private String trackName;
	private HashSet<Route> routes;
	private HashSet<ExerciseRecord> waypoints;
	private HashSet<SearchResult> trackPoints;
	
	public ArrayList<ExerciseRecord> getWaypointList() {
		ArrayList<ExerciseRecord> wayPoints = new ArrayList<ExerciseRecord>();
		if(getWaypoints() != null && getWaypoints().size() > 0) {

			for(ExerciseRecord waypoint : getWaypoints()) {
				wayPoints.add(waypoint);
			}
		
			
		}
		return wayPoints;
	}
	
	public ArrayList<LatLng> getLatLngs() {
		ArrayList<LatLng> trackList = new ArrayList<LatLng>();
		Iterator<SearchResult> iter = getTrackPoints().iterator();
		ArrayList<SearchResult> trackSearchResult = new ArrayList<SearchResult>();
		
		while(iter.hasNext()){
			trackSearchResult.add(iter.next());
		}
		
		for(int i = 0; i < trackSearchResult.size(); i++) {
			SearchResult result = trackSearchResult.get(i);
			ArrayList<ExerciseRecord> trkpts = result.getEntries();
			for(ExerciseRecord trkpt : trkpts) {
				trackList.add(new LatLng(trkpt.getTotalDistance(), trkpt.getPace()));
			}
		}
		return trackList;
		
	}
	
	public void addRoute(Route route) {
		if(routes == null) {
			routes = new LinkedHashSet<Route>();
		}
		routes.add(route);
	}
	
	public void addPoint(SearchResult trackpoint) {
		if(trackPoints == null) {
			trackPoints = new LinkedHashSet<SearchResult>();
		}
		trackPoints.add(trackpoint);
	}
	
	public HashSet<ExerciseRecord> getWaypoints() {
		return waypoints;
	}
	
	public String getNote() {
		return trackNote;
	}
	
	public void setWaypoints(HashSet<ExerciseRecord> waypoints) {
		this.waypoints = waypoints;
	}
	
	public void addWaypoint(ExerciseRecord wayPoint) {
		if(waypoints == null) {
			waypoints = new LinkedHashSet<ExerciseRecord>();
		}
		waypoints.add(wayPoint);
	}
	
	public void setNote(String trackNote) {
		this.trackNote = trackNote;
	}
	
	public void setTrackPoints(HashSet<SearchResult> trackPoints) {
		this.trackPoints = trackPoints;
	}
	
	public HashSet<SearchResult> getTrackPoints() {
		return trackPoints;
	}
	
	public void setRoutes(HashSet<Route> routes) {
		this.routes = routes;
	}
	
	public void setName(String trackName) {
		this.trackName = trackName;
	}
	
	public String getName() {
		return trackName;
	}
	
	public HashSet<Route> getRoutes() {
		return routes;
	}
}
