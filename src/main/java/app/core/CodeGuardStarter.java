/*
 * Reads the app's version from the package manager, then configures the CodeGuardTask singleton
 * and starts it for the intro activity. The task is stored in the activity's codeGuardTask field.
 * It gets the app name resource, the combined version string, a server URL, a timeout, the
 * activity's handler, and extra data made of the OS release, version name and device model. It
 * then runs on the shared AsyncTask thread pool. Version lookup and task start sit in separate try
 * blocks, so a failed lookup still lets the task start, with empty version strings.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import btworks.codeguard.agent.CodeGuardTask;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityIntro;

public class CodeGuardStarter implements Runnable {
    public final ActivityIntro activity;

    public CodeGuardStarter(ActivityIntro activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String appVersion = "";
        String versionName = "";
        try {
            PackageInfo pInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
            if (pInfo != null) {
                versionName = pInfo.versionName;
                // Joins versionName and versionCode with a separator string from
                // ResultLoader.xorString. Example: name 1.2 and code 5 give 1.2, the separator,
                // then 5.
                appVersion = versionName + ResultLoader.xorString("") + pInfo.versionCode;
                Log.d(DataHolder.decodeString(""), ResultLoader.xorString("") + versionName + DataHolder.decodeString(""));
                Log.d(ResultLoader.xorString(""), DataHolder.decodeString("") + appVersion + ResultLoader.xorString(""));
            } else {
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged, and the task setup below still runs with appVersion and
            // versionName left as "".
            Log.d(DataHolder.decodeString(""), ResultLoader.xorString("") + e.getLocalizedMessage());
        }
        try {
            this.activity.codeGuardTask = CodeGuardTask.getInstance();
            this.activity.codeGuardTask.setAppInfo(this.activity.getApplicationContext(), this.activity.getString(R.string.codeguard_app_name), appVersion);
            this.activity.codeGuardTask.setServerUrl(DataHolder.decodeString(""));
            this.activity.codeGuardTask.setMaxTimeout(10000);
            this.activity.codeGuardTask.setHandler(this.activity.handler, 514);
            this.activity.codeGuardTask.setEtcData(Build.VERSION.RELEASE + ResultLoader.xorString("") + versionName + DataHolder.decodeString("") + Build.MODEL);
            // The activity is passed as the Context parameter. Any exception from these setup
            // calls is caught below and only logged, so the task may never start.
            this.activity.codeGuardTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Context[]{this.activity});
        } catch (Exception e2) {
            Log.d(ResultLoader.xorString(""), DataHolder.decodeString("") + e2.getLocalizedMessage());
        }
    }
}
