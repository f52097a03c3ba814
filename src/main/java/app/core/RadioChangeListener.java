/*
 * Sends the checked radio button's id to the goal record fragment, which applies the matching
 * filter.
 */
package app.core;

import android.widget.RadioGroup;

public class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final GoalRecordFragment owner;

    public RadioChangeListener(GoalRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        GoalRecordFragment.applyFilter(owner, checkedId);
    }
}
