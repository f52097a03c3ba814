/*
 * Runnable that stores the intro data from an IntroLoadTask in ActivityIntro's static field, then
 * opens the next screen with that data.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityIntro;

public class IntroLoader implements Runnable {

    public final IntroLoadTask task;

    public IntroLoader(IntroLoadTask introloadtask) {
        task = introloadtask;
    }

    @Override
    public void run() {
        ActivityIntro.info = IntroLoadTask.getInfo(task).getIntroData();
        ActivityIntro.openNext(task.activity, ActivityIntro.info);
    }
}
