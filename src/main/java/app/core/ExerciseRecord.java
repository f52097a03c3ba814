package app.core;

import android.support.v7.appcompat.R;

import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

public class ExerciseRecord extends ParamMap {

    private Double distance;

    private String title;

    private Double weight;

    private Double steps;

    private String label;

    private String note;

    private Double calories;

    private Integer count;

    private Double averagePace;

    private Double totalDistance;

    private String imagePath;

    private String trackId;

    private Double speed;

    private Double pace;

    private ApiEnvironment type;

    private Integer rank;

    private String name;

    private Date date;

    private Double averageSpeed;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * @return the totalDistance
     */
    public Double getTotalDistance() {
        return totalDistance;
    }

    /**
     * @param totalDistance the totalDistance to set
     */
    public void setTotalDistance(final Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * @return the pace
     */
    public Double getPace() {
        return pace;
    }

    /**
     * @param pace the pace to set
     */
    public void setPace(final Double pace) {
        this.pace = pace;
    }

    /**
     * @return the speed
     */
    public Double getSpeed() {
        return speed;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(final Double speed) {
        this.speed = speed;
    }

    /**
     * @return the date
     */
    public Date getDate() {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(final Date date) {
        this.date = date;
    }

    /**
     * @return the type
     */
    public ApiEnvironment getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(final ApiEnvironment type) {
        this.type = type;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * @return the note
     */
    public String getNote() {
        return note;
    }

    /**
     * @param note the note to set
     */
    public void setNote(final String note) {
        this.note = note;
    }

    /**
     * @return the imagePath
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * @param imagePath the imagePath to set
     */
    public void setImagePath(final String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * @return the trackId
     */
    public String getTrackId() {
        return trackId;
    }

    /**
     * @param trackId the trackId to set
     */
    public void setTrackId(final String trackId) {
        this.trackId = trackId;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(final String label) {
        this.label = label;
    }

    /**
     * @return the distance
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * @param distance the distance to set
     */
    public void setDistance(final Double distance) {
        this.distance = distance;
    }

    /**
     * @return the weight
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * @param weight the weight to set
     */
    public void setWeight(final Double weight) {
        this.weight = weight;
    }

    /**
     * @return the steps
     */
    public Double getSteps() {
        return steps;
    }

    /**
     * @param steps the steps to set
     */
    public void setSteps(final Double steps) {
        this.steps = steps;
    }

    /**
     * @return the calories
     */
    public Double getCalories() {
        return calories;
    }

    /**
     * @param calories the calories to set
     */
    public void setCalories(final Double calories) {
        this.calories = calories;
    }

    /**
     * @return the averagePace
     */
    public Double getAveragePace() {
        return averagePace;
    }

    /**
     * @param averagePace the averagePace to set
     */
    public void setAveragePace(final Double averagePace) {
        this.averagePace = averagePace;
    }

    /**
     * @return the averageSpeed
     */
    public Double getAverageSpeed() {
        return averageSpeed;
    }

    /**
     * @param averageSpeed the averageSpeed to set
     */
    public void setAverageSpeed(final Double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    /**
     * @return the rank
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * @param rank the rank to set
     */
    public void setRank(final Integer rank) {
        this.rank = rank;
    }
    /**
     * @return the count
     */
    public Integer getCount() {
        return count;
    }

    /**
     * @param count the count to set
     */
    public void setCount(final Integer count) {
        this.count = count;
    }
    
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(R.g("")); //$NON-NLS-1$          
        
        String strToday = ""; //$NON-NLS-1$
        if (date != null) {
            strToday = simpleDateFormat.format(date);
        }
        
        sb.append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$

        sb.append(R.g("")).append(name).append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append(R.g("")).append(totalDistance).append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append(R.g("")).append(pace).append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append(R.g("")).append(speed).append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append(R.g("")).append(strToday).append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$ //$NON-NLS-2$

        sb.append(R.g("")).append(type).append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$ //$NON-NLS-2$

        if (super.map != null) {
            sb.append(R.g(""));  //$NON-NLS-1$
            final Iterator<String> it = super.map.keySet().iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                if (it.hasNext()) {
                    sb.append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$
                }
            }
            sb.append(R.g("")); //$NON-NLS-1$
        }

        sb.append(ResponseToWebview.xorDecode("")); //$NON-NLS-1$

        return sb.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getTotalDistance() == null) ? 0 : getTotalDistance().hashCode());
        result = prime * result + ((getPace() == null) ? 0 : getPace().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ExerciseRecord other = (ExerciseRecord) obj;
        if (getTotalDistance() == null) {
            if (other.getTotalDistance() != null) {
                return false;
            }
        } else if (!getTotalDistance().equals(other.getTotalDistance())) {
            return false;
        }
        if (getPace() == null) {
            if (other.getPace() != null) {
                return false;
            }
        } else if (!getPace().equals(other.getPace())) {
            return false;
        }
        return true;
    }
    
}
