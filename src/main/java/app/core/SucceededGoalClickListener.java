/*
 * Opens the screen for a tapped succeeded goal record. The record's first field selects the
 * distance goal screen or the weight goal screen, and any other value gets the finished goal
 * setting screen. The record itself is passed along as an extra.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityDistanceGoal;
import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;
import com.syneno.bdr.comm.ui.ActivityWeightGoal;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

public class SucceededGoalClickListener implements View.OnClickListener {
    public final GoalRecordAdapter adapter;
    public final StringRecord item;

    @Override
    public void onClick(View v) {
        Intent intent;
        if(PreferenceConstants.xorDecode("").equals(item.getFirst())){
            intent = new Intent(adapter.host.getActivity(), ActivityDistanceGoal.class);
        } else if(JsAction.decodeString("").equals(item.getFirst())){
            intent = new Intent(adapter.host.getActivity(), ActivityWeightGoal.class);
        } else {
            intent = new Intent(adapter.host.getActivity(), ActivityFinishedGoalSetting.class);
        }

        intent.putExtra(PreferenceConstants.xorDecode(""), item);
        // Started through the adapter's host fragment, whose activity also served as the intent's
        // context.
        adapter.host.startActivity(intent);
    }

    public SucceededGoalClickListener(GoalRecordAdapter adapter, StringRecord item) {
        this.adapter = adapter;
        this.item = item;
    }
}
