/*
 * When a dialog is dismissed, removes every pending message with code 0 from the tracking
 * activity's handler, so nothing queued under that code runs after the dialog closes.
 */
package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class DismissHandlerListener implements DialogInterface.OnDismissListener{

        public final ActivityTrecking activity;
        public DismissHandlerListener(ActivityTrecking activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            ActivityTrecking.getHandler(this.activity).removeMessages(0);
        }
    }
