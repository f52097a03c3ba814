/*
 * Reacts to spinner selections on the search screen, but only while the current category is 0. It
 * then sets the sub-region name from the chosen row and, after the first selection, reloads the
 * search.
 */
package app.core;

import android.support.mediacompat.R;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.syneno.bdr.comm.ui.ActivitySearch;

public class SearchSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ActivitySearch activity;

    public SearchSpinnerListener(ActivitySearch activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        Log.d(R.g(""), com.facebook.login.R.g("") + position);
        // For any other category the selection is ignored entirely, and the first-load flag is
        // left untouched.
        if (ActivitySearch.getCurrentCategory(this.activity) == 0) {
            // Row 0 is a fixed entry placed ahead of the sub-region list, so row n maps to list
            // index n − 1. For example, row 3 picks index 2 of the list for the current category
            // key.
            if (position == 0) {
                ActivitySearch.setSubRegionName(this.activity, R.g(""));
            } else {
                ActivitySearch.setSubRegionName(this.activity, ActivitySearch.getRegionData(this.activity).getSubRegionList(ActivitySearch.getCategoryKey(this.activity)).get(position - 1).getLabel());
                Log.d(com.facebook.login.R.g(""), ActivitySearch.getSubRegionName(this.activity));
            }
            // The first selection after loading, such as the one a spinner reports when it is
            // first laid out, only clears the flag. The search reloads on later selections only.
            if (ActivitySearch.isFirstLoad(this.activity)) {
                ActivitySearch.setFirstLoad(this.activity, false);
            } else {
                ActivitySearch.reloadSearch(this.activity);
            }
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
