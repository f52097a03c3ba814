/*
 * Dialog result handler: on the positive button it shows a toast, then opens ActivitySetting with
 * one boolean extra set to true, using the dialog's context.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.share.R;
import com.syneno.bdr.comm.ui.ActivitySetting;

public class SettingsConfirmListener implements ResultCallback{

        @Override
        public void onResult(boolean pressedPositive, BaseCommonDialog me, Bundle extras) {
            if (pressedPositive) {
                DebugLog.showToast(me.getContext(), RecordParser.unscramble(""));

                // launch settings activity
                {
                    Intent intent = new Intent(me.getContext(), ActivitySetting.class);
                    intent.putExtra(R.g(""), true);
                    me.getContext().startActivity(intent);
                }
            } // end brace of positive button
            // Runs for both buttons, so a negative answer only closes the dialog.
            me.dismiss();
        }
    }
