/*
 * Handles the record screen's toolbar buttons: the left button toggles the side menu, and the
 * first right button opens search.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityRecord;
import com.syneno.bdr.comm.ui.ActivitySearch;

public class ToolbarClickListener implements View.OnClickListener {

    public final ActivityRecord owner;

    public ToolbarClickListener(ActivityRecord activityRecord) {
        this.owner = activityRecord;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Clicks from any other view id are ignored.
        if (id != R.id.ibtnLeft) {
            if (id == R.id.ibtnRight1) {
                this.owner.startActivity(new Intent(this.owner, ActivitySearch.class));
            }
        } else {
            this.owner.getResideMenu().toggle();
        }
    }
}
