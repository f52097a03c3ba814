/*
 * Reacts to a tab change in the search screen's radio group. It shows only the icon of the checked
 * category button and records that button's index as the current category. It shows the category
 * title layout only for index 0 and then reloads the search.
 */
package app.core;

import android.view.View;
import android.widget.RadioGroup;

import com.syneno.bdr.comm.ui.ActivitySearch;

public class SearchTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ActivitySearch activity;

    public SearchTabCheckListener(final ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }

    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // Assumes exactly six buttons and icons; if no id matches, all icons are hidden and the
        // previous current category stays.
        for (int i = 0; i < 6; ++i) {
            if (n == ActivitySearch.getCategoryButtons(this.activity)[i].getId()) {
                ActivitySearch.getCategoryIcons(this.activity)[i].setVisibility(View.VISIBLE);
                ActivitySearch.setCurrentCategory(this.activity, i);
            } else {
                ActivitySearch.getCategoryIcons(this.activity)[i].setVisibility(View.INVISIBLE);
            }
        }
        if (ActivitySearch.getCurrentCategory(this.activity) == 0) {
            ActivitySearch.getCategoryTitleLayout(this.activity).setVisibility(View.VISIBLE);
        } else {
            ActivitySearch.getCategoryTitleLayout(this.activity).setVisibility(View.GONE);
        }
        ActivitySearch.reloadSearch(this.activity);
    }
}
