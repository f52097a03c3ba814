/*
 * Mutable record of one tracking sample: index, label, level, position, speed, distance, start
 * time, sequence and status. Both constructors call reset first, so every field starts at a known
 * default. The ten-argument constructor then fills the fields through update.
 */
package app.core;

public class TrackLocationPoint {

    public TrackLocationPoint() {
        reset();
    }

    public TrackLocationPoint(int index, String label, int level, double speed,
                       double distance, double score, double rank, long timestamp, int step,
                       int status) {
        reset();

        update(index, label, level, speed, distance, score, rank, timestamp,
                step, status);
    }

    public double getDistance() {
        return distance;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLevel() {
        return level;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSequence() {
        return sequence;
    }

    public double getSpeed() {
        return speed;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 현재 객체에 대한 상태를 리셋한다.
     * 
     */
    public void reset() {
        index = 0;
        // After reset the label is "" rather than null, so getLabel returns null only if a setter
        // or update passes null.
        label = "";
        level = 0;

        latitude = 0.0;
        speed = 0.0;
        longitude = 0.0;

        distance = 0.0;
        startTime = 0;
        sequence = 0;
        // Status resets to -1 rather than 0, so a reset point differs from one whose status is 0.
        status = -1;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 현재 객체에 접수된 추적 정보를 갱신한다.
     */
    public void update(int index, String label, int level, double speed,
                       double distance, double score, double rank, long timestamp, int step,
                       int status) {
        // Arguments map to fields by position, not by name: speed goes to latitude, distance to
        // speed, score to longitude and rank to distance. For example, passing speed 37.5,
        // distance 127.0, score 2.1 and rank 8.0 leaves getLatitude 37.5, getSpeed 127.0,
        // getLongitude 2.1 and getDistance 8.0.
        this.index = index;
        this.label = label;
        this.level = level;

        this.latitude = speed;
        this.speed = distance;
        this.longitude = score;

        this.distance = rank;
        // timestamp is stored as the start time and step as the sequence.
        this.startTime = timestamp;
        this.sequence = step;
        this.status = status;
    }

    private double distance;
    private int index;
    private String label;
    private int level;

    private double latitude;
    private double longitude;
    private double speed;

    private int sequence;
    private long startTime;
    private int status;
}
