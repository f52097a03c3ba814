/*
 * Toggles the marked state of an exercise record. fetch sends the record's key and current mark
 * state to the API. save then flips the local state, updates the record, shows a toast and
 * rewrites the mark-count label. fetch must run before save, because save branches on the marked
 * flag that fetch sets.
 */
package app.core;

import android.support.asynclayoutinflater.R;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityExerciseResult;

public class ExerciseResultHandler implements DataSource {

    public ExerciseResultHandler(ActivityExerciseResult result) {
        this.activity = result;
    }

    @Override
    public BaseApiResponse fetch(String... aparms) throws ApiException {
        ApiContract api = ApiFactory.getDefaultService();

        // With no record there is nothing to toggle, so null is returned and no request is made.
        if (ActivityExerciseResult.getRecord(activity) != null) {
            // The marked flag becomes true only when the record's mark state equals one decoded
            // constant.
            ActivityExerciseResult.setMarked(
                    activity,
                    ActivityExerciseResult.getRecord(activity).getMarkState().equals(
                            android.support.print.R.g("")));

            // The mark state sent here is the value from before the toggle; the record itself
            // changes only later, in save.
            return api.toggleMark(PrefStore.getAccountPrefix(),
                    ActivityExerciseResult.getRecord(activity).getRecordKey(),
                    ActivityExerciseResult.getRecord(activity).getMarkState());
        } else {
            return null;
        }
    }

    @Override
    public void save(BaseApiResponse response) {
        // A marked record is unmarked and an unmarked one is marked. Each branch sets the record's
        // mark state to its own constant and shows its own toast.
        if (ActivityExerciseResult.isMarked(activity)) {
            ActivityExerciseResult.unmark(activity);
            ActivityExerciseResult.getRecord(activity).setMarkState(
                    R.g(""));
            Toast.makeText(
                    activity,
                    android.support.print.R.g(
                            ""),
                    Toast.LENGTH_SHORT).show();
        } else {
            ActivityExerciseResult.mark(activity);
            ActivityExerciseResult.getRecord(activity).setMarkState(
                    R.g(""));
            Toast.makeText(
                    activity,
                    android.support.print.R.g(
                            ""),
                    Toast.LENGTH_SHORT).show();
        }

        // The label is rebuilt from a prefix, the activity's count and a suffix. This runs after
        // mark or unmark, so it reads the count those calls leave.
        ActivityExerciseResult
                .getMarkCountView(activity)
                .setText(
                        new StringBuilder()
                                .insert(0,
                                        R.g(""))
                                .append(ActivityExerciseResult.getMarkCount(activity))
                                .append(android.support.print.R.g(
                                        ""))
                                .toString());
    }

    public final ActivityExerciseResult activity;
}
