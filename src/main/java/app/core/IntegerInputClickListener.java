/*
 * Validates the distance goal field and reports its integer value to the dialog's listener through
 * the dialog's extras bundle.
 */
package app.core;

import android.support.swiperefreshlayout.R;
import android.view.View;
import android.widget.Toast;

public class IntegerInputClickListener implements View.OnClickListener {

    public final DistanceGoalDialog owner;

    public IntegerInputClickListener(DistanceGoalDialog distanceGoalDialog) {
        this.owner = distanceGoalDialog;
    }

    @Override
    public void onClick(View view) {
        String obj = DistanceGoalDialog.getInputField(this.owner).getText().toString();
        // An empty field shows a toast and stops, so no value is stored.
        if (InputUtils.isEmpty((CharSequence) obj)) {
            Toast.makeText(this.owner.context, R.g(""), 0).show();
            return;
        }
        // Integer.parseInt throws NumberFormatException for non-numeric or overflowing text, so
        // the field must hold only digits.
        this.owner.extras.putInt(com.kakao.friends.R.g(""), Integer.parseInt(obj));
        // With no listener, the value is still stored in extras but nobody is told. This handler
        // never dismisses the dialog.
        if (this.owner.listener != null) {
            ResultCallback resultCallback = this.owner.listener;
            DistanceGoalDialog distanceGoalDialog = this.owner;
            resultCallback.onResult(true, distanceGoalDialog, distanceGoalDialog.extras);
        }
    }
}
