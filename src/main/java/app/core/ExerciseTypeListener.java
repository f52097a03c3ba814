package app.core;

import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class ExerciseTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final ActivityTrecking activity;


    public ExerciseTypeListener(ActivityTrecking argument) {
        activity = argument;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        ActivityTrecking.setExerciseType(activity, checkedId - R.id.rbtnExcerciseType0);
        ActivityTrecking.getExerciseTypeView(activity).setText(ExerciseTypeDialog.TEXT_IDS[ActivityTrecking.getExerciseType(activity)]);
        ActivityTrecking.getExerciseTypeView(activity).setTextColor(ContextCompat.getColor(activity, R.color.color_t_red));
        ActivityTrecking.getExerciseTypeView(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_exercise_on, 0, 0, 0);
    }
}
