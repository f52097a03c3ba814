package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityRanking;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

/**
 * Handles a ranking spinner selection, except during the first load. If the from date does not
 * come after the to date, it clears the rank list and reloads rankings for the search text and the
 * from and to year-months. Otherwise it resets the from year to the first entry and the from month
 * to the previous month, then shows a short toast.
 */
public class RankingSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ActivityRanking activity;

    public RankingSpinnerListener(ActivityRanking activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (!ActivityRanking.getFirstLoad(activity)) {
            if (ActivityRanking.invokeIsFromNotAfterTo(activity)) {
                ActivityRanking.getRankItems(activity).clear();
                ActivityRanking activityRanking = activity;
                ActivityRanking.invokeLoadRanking(activityRanking, ActivityRanking.invokeReadSearchText(activityRanking), ActivityRanking.invokeBuildFromYearMonth(activity), ActivityRanking.invokeBuildToYearMonth(activity));
                return;
            }
            // Changing a spinner selection here can fire onItemSelected again, and that call then
            // checks the reset range.
            ActivityRanking.getFromYearSpinner(activity).setSelection(0);
            ActivityRanking.getFromMonthSpinner(activity).setSelection(ActivityRanking.invokeGetPreviousMonth(activity));
            // The literal 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(activity.getApplication(), ResponseToWebview.xorDecode(""), 0).show();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
