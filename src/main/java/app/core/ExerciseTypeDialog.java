/*
 * A button-less dialog that shows exercise types in a list on a custom layout. The list is backed
 * by ExerciseTypeAdapter, and its clicks go to SettingItemClickListener; both are given this
 * dialog. The row whose index arrives in the extras bundle is preselected.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syneno.bdr.R;

public class ExerciseTypeDialog extends CommonDialog {
    private ListView listView;
    private ExerciseTypeAdapter adapter;

    /**
     * These are parallel arrays: entry i of TEXT_IDS and entry i of ICON_IDS describe the same
     * exercise (walk, run, cycle, climb), so both must keep the same order and length.
     */
    public static int[] TEXT_IDS = new int[] {
            R.string.text_trecking_walk, R.string.text_trecking_run, R.string.text_trecking_cycle, R.string.text_trecking_climb
    };
    public static int[] ICON_IDS = new int[] {
            R.drawable.ico_walk_gray, R.drawable.ico_run_gray, R.drawable.ico_cycle_gray, R.drawable.ico_climb_gray
    };

    private AdapterView.OnItemClickListener itemClickListener = new SettingItemClickListener(this);

    public ExerciseTypeDialog(Context context, ResultCallback callback, Bundle extras) {
        super(context, callback, extras);
        // Keeps the soft keyboard hidden, and pans the window rather than resizing it if input
        // focus appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.setButtonsVisible(false);
        // The custom view must be set before initViews runs, because initViews looks up
        // lvExerciseList inside it.
        this.setCustomView(View.inflate(this.context, R.layout.dialog_exercise_type_select, null));
        this.setTitle(R.string.title_dialog_exercise_select);
        initViews();
    }

    private void initViews() {
        listView = (ListView)findViewById(R.id.lvExerciseList);
        adapter = new ExerciseTypeAdapter(ExerciseTypeDialog.this, this.context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this.itemClickListener);
        if(this.extras != null)
        {
            // A missing key yields -1, which skips preselection; any index of 0 or more is marked
            // checked.
            int pos = this.extras.getInt(PreferenceKeys.decode(""), -1);
            if(pos > -1)
            listView.setItemChecked(pos, true);
        }

        // Converts 50dp of padding to pixels; for example, at density 2.0 this passes 100.
        this.addContentPadding((int) (50 * this.context.getResources().getDisplayMetrics().density));
    }
}
