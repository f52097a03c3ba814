package app.core;

import android.os.Handler;
import android.os.Message;

import com.syneno.bdr.comm.ui.ActivityIntro;

import java.lang.ref.WeakReference;

public class IntroHandler extends Handler {

    private final WeakReference<ActivityIntro> activityRef;

    public IntroHandler(ActivityIntro activity) {
        activityRef = new WeakReference<ActivityIntro>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        ActivityIntro activity = activityRef.get();
        if (activity != null) {
            activity.handleIntroMessage(msg);
        }
    }

}
