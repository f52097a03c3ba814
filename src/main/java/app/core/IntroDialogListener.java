/*
 * Handles the answer to a dialog shown by an IntroLoadTask. A confirmation launches an intent and
 * ends the owner's activity. A refusal moves on to the update options or to the next intro screen.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syneno.bdr.comm.network.resources.RankingResponse;
import com.syneno.bdr.comm.trecking.LocationBean;
import com.syneno.bdr.comm.ui.ActivityIntro;

public class IntroDialogListener implements ResultCallback {

    public final IntroLoadTask owner;

     public IntroDialogListener(final IntroLoadTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResult(final boolean confirmed, final BaseCommonDialog dialog2, final Bundle extras) {
        // Confirmed: open the link and close the activity; otherwise continue the intro flow.
        if(confirmed) {
            final Uri uri = Uri.parse(RankingResponse.decode(""));
            final Intent intent2 = new Intent(LocationBean.decode(""), uri);
            // The intent is started first, then the dialog is dismissed, and only after that is
            // the owning activity finished.
            this.owner.activity.startActivity(intent2);
            dialog2.dismiss();
            this.owner.activity.finish();
            return;
        }

         // The dialog is dismissed on this branch too, before either way forward is taken.
         dialog2.dismiss();
        // Pending update options take priority, and the intro data is used only when that list is
        // empty.
        if(IntroLoadTask.getInfo(this.owner).getUpdateOptions().size() > 0) {
             IntroLoadTask.triggerUpdateOptions(this.owner);
            return;
        }

         // The intro data is stored in ActivityIntro's static field first, and the same value is
         // then passed to openNext.
         ActivityIntro.introData = IntroLoadTask.getInfo(this.owner).getIntroData();
         ActivityIntro.openNext(this.owner.activity, ActivityIntro.introData);
    }
}
