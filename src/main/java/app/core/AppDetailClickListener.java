/*
 * Click handler that builds an Intent whose data URI ends with this app's package name, then
 * launches it from the dialog's context.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.support.swiperefreshlayout.R;
import android.view.View;

public class AppDetailClickListener implements View.OnClickListener {

    public AppDetailClickListener(BaseCommonDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();

        intent.setAction(R.g(""));
        intent.addCategory(ImageManager
                .unscramble(""));
        intent.setData(Uri.parse(new StringBuilder().insert(0,
                R.g(""))
                .append(activity.context.getPackageName())
                .toString()));

        // Starting an activity from a context that is not an Activity requires NEW_TASK;
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the launched screen out of the back stack and
        // the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        activity.context.startActivity(intent);
    }

    public final BaseCommonDialog activity;
}
