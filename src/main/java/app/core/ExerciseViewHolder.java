package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;

public class ExerciseViewHolder {

	public final TrackingRecordAdapter owner;
	public View view;
	public ImageView typeIcon;
	public TextView dateText;
	public TextView typeText;
	public TextView timeText;
	public TextView distanceText;
	public TextView calorieText;

	public ExerciseViewHolder(TrackingRecordAdapter owner, View convertView) {
		this.owner = owner;
		this.view = convertView;
		this.typeIcon = (ImageView) convertView.findViewById(R.id.ivExerciseType);
		this.dateText = (TextView) convertView.findViewById(R.id.tvDate);
		this.typeText = (TextView) convertView.findViewById(R.id.tvExerciseType);
		this.timeText = (TextView) convertView.findViewById(R.id.tvTime);
		this.distanceText = (TextView) convertView.findViewById(R.id.tvDistance);
		this.calorieText = (TextView) convertView.findViewById(R.id.tvCalorie);
	}
	
}
