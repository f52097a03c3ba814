package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;

public class ExerciseTypeAdapter extends BaseAdapter {
	
	public final ExerciseTypeDialog types;
	private Context context;
	
	public ExerciseTypeAdapter(ExerciseTypeDialog types, Context context) {
		super();
		this.types = types;
		this.context = context;
	}

	@Override
	public Object getItem(int position) {
		return ExerciseTypeDialog.TEXT_IDS[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder						= null;
		
		if (convertView != null) {
			holder									= (ItemViewHolder) convertView.getTag();
		} else {
			convertView								= View.inflate(context, R.layout.layout_exercise_type_item, null);
			holder									= new ItemViewHolder(this);
			holder.icon								= (ImageView)convertView.findViewById(R.id.ivExerciseType);
			holder.title							= (TextView)convertView.findViewById(R.id.tvExerciseType);
			holder.container						= convertView.findViewById(R.id.divider);
			
			convertView.setTag(holder);
		}
		
		if (position == ExerciseTypeDialog.TEXT_IDS.length - 1) {
			holder.container.setVisibility(View.GONE);
		}
		holder.icon.setImageResource(ExerciseTypeDialog.ICON_IDS[position]);
		holder.title.setText(context.getString(ExerciseTypeDialog.TEXT_IDS[position]));

		return convertView;
	}
	
	@Override
	public int getCount() {
		return ExerciseTypeDialog.TEXT_IDS.length;
	}
	
}
