/*
 * Opens the visited-places screen from the record screen. The owning activity serves as both the
 * Intent context and the starter.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityRecord;
import com.syneno.bdr.comm.ui.ActivityTreckingVisited;

public class OpenVisitedClickListener implements View.OnClickListener {

    public final ActivityRecord owner;

    public OpenVisitedClickListener(ActivityRecord activityRecord) {
        this.owner = activityRecord;
    }

    @Override
    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner, ActivityTreckingVisited.class));
    }
}
