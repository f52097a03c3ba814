/*
 * Feeds a ListView with exercise record rows from the list given at construction, reusing each
 * row's ExerciseViewHolder through the view tag. getView picks the type icon and label by
 * comparing the item's name with three fixed strings and falls back to cycling. It then fills the
 * date, time, distance and calorie texts, using the activity's format strings for the last two.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.share.R;
import com.syneno.bdr.comm.ui.ActivityExerciseRecord;

import java.util.ArrayList;

/**
 * 운동 기록 목록 어댑터
 *
 * ListView에 표시되는 운동 기록 아이템의 뷰 생성 및 데이터 바인딩을 담당합니다.
 * 뷰홀더 패턴(ExerciseViewHolder)을 적용합니다.
 *
 * - 운동 종목별 아이콘 및 텍스트 표시
 * - 거리, 칼로리, 시간 정보 포맷팅
 *
 *
 */
//TrackingRecordAdapter: 운동 기록 리스트 어댑터
public class TrackingRecordAdapter extends BaseAdapter {
    public TrackingRecordAdapter(ActivityExerciseRecord activityExerciseRecord, Context context, ArrayList<ExerciseRecordItem> values){
        this.record = activityExerciseRecord;
        this.context = context;
        this.items = values;
        this.inflater = (LayoutInflater)this.context.getSystemService(R.g(""));
    }

    public final ActivityExerciseRecord record;

    // ===== 어댑터 데이터 및 컨텍스트 =====
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored by reference, so later changes to the caller's list show up in the adapter after
     * notifyDataSetChanged.
     */
    private ArrayList<ExerciseRecordItem> items;

    public int getCount(){return this.items.size();}

    public Object getItem(int position) { return this.items.get(position); }

    /**
     * Every row reports id 0, so ids cannot tell items apart.
     */
    public long getItemId(int Position){
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ExerciseViewHolder exerciseViewHolder;
        // A fresh row is inflated only when no recycled view is passed in, and its holder is kept
        // as the tag so later calls reuse it.
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters of the row's root in XML
            // are not applied.
            convertView = this.inflater.inflate(com.syneno.bdr.R.layout.layout_exercise_record_item, null);
            exerciseViewHolder = new ExerciseViewHolder(this, convertView);
            convertView.setTag(exerciseViewHolder);
        } else {
            exerciseViewHolder = (ExerciseViewHolder) convertView.getTag();
        }

        final ExerciseRecordItem exercise = this.items.get(position);
        // Name comparisons are exact and case-sensitive; any name matching none of the three
        // strings gets the cycle icon and label.
        if (exercise.getName().equals(BaseApiResponse.decodeString(""))) {
            exerciseViewHolder.typeIcon.setImageResource(com.syneno.bdr.R.drawable.ico_walk);
            exerciseViewHolder.typeText.setText(com.syneno.bdr.R.string.text_trecking_walk);
        } else if (exercise.getName().equals(R.g(""))) {
            exerciseViewHolder.typeIcon.setImageResource(com.syneno.bdr.R.drawable.ico_run);
            exerciseViewHolder.typeText.setText(com.syneno.bdr.R.string.text_trecking_run);
        } else if (exercise.getName().equals(BaseApiResponse.decodeString(""))) {
            exerciseViewHolder.typeIcon.setImageResource(com.syneno.bdr.R.drawable.ico_climbing);
            exerciseViewHolder.typeText.setText(com.syneno.bdr.R.string.text_trecking_climb);
        } else {
            exerciseViewHolder.typeIcon.setImageResource(com.syneno.bdr.R.drawable.ico_cycle);
            exerciseViewHolder.typeText.setText(com.syneno.bdr.R.string.text_trecking_cycle);
        }
        exerciseViewHolder.dateText.setText(exercise.getEmail());
        // The time text comes from getPhone, and the date above comes from getEmail.
        exerciseViewHolder.timeText.setText(formatTime(exercise.getPhone()));
        exerciseViewHolder.distanceText.setText(String.format(this.record.getString(com.syneno.bdr.R.string.text_main_distance_format), exercise.getPhotoUrl()));
        exerciseViewHolder.calorieText.setText(String.format(this.record.getString(com.syneno.bdr.R.string.text_record_total_calorie_format), exercise.getGender()));
        return convertView;
    }

    /**
     * Splits a digit string from the right: the last two characters are seconds, the two before
     * them are minutes and the rest are hours. For example, 12345 gives hour 1, minute 23 and
     * second 45, joined with two separators. Strings shorter than four characters make substring
     * throw.
     */
    private String formatTime(String time){
        int time_len = time.length();
        String hour = time.substring(0, time_len - 4);
        String separator = BaseApiResponse.decodeString("");
        String minute = time.substring(time_len - 4, time_len - 2);
        String unit = R.g("");
        String second = time.substring(time_len - 2, time_len);
        return hour + separator + minute + unit + second;
    }
}
