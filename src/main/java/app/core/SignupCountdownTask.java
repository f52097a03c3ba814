/*
 * Runs one tick of the signup verification countdown for a SignupCheckTimerTask, reading its
 * remainingSeconds without changing it. While time remains, it writes minutes and seconds into the
 * timer text. Once the count is negative, it disables the OK button, resets the request button
 * label and clears the code input. It then shows an expiry dialog, but only when the signup screen
 * is the top activity, and cancels the timer.
 */
package app.core;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivitySignupCheck;

public class SignupCountdownTask implements Runnable {
    public final SignupCheckTimerTask task;

    public SignupCountdownTask(SignupCheckTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The test is < 0, so the tick at exactly 0 still shows a time before expiry.
        if (task.remainingSeconds < 0) {
            ActivitySignupCheck.getOkButton(task.owner).setEnabled(false);
            ActivitySignupCheck.getNoReqButton(task.owner).setText(SocialLoginHelper.decodeString(""));
            ActivitySignupCheck.getCertInput(task.owner).setText("");
            if (AppUtils.isTopActivityMatching(task.owner, ActivitySignupCheck.class.getSimpleName())) {
                CommonDialog dialog = new CommonDialog(task.owner, new SignupCancelCallback(this));
                dialog.setTitleText(task.owner.getString(R.string.title_signup_check));
                dialog.setMessageText(com.kakao.util.R.g(""));
                dialog.setNegativeVisible(false);
                dialog.show();
            }
            task.cancel();
        } else {
            StringBuilder time = new StringBuilder();
            time.append(SocialLoginHelper.decodeString("") + task.remainingSeconds / 60);
            time.append(com.kakao.util.R.g(""));
            // Seconds below 10 get an extra piece before them. For example, 125 seconds gives
            // minutes 125 / 60 = 2 and seconds 125 % 60 = 5, and because 5 < 10 the extra piece is
            // appended before the 5.
            if ((task.remainingSeconds % 60) < 10) {
                time.append(SocialLoginHelper.decodeString(""));
            }
            time.append(task.remainingSeconds % 60);

            ActivitySignupCheck.getTimerText(task.owner).setText(time.toString());
            DebugLog.logDebug(com.kakao.util.R.g(""),
                    SocialLoginHelper.decodeString("") + task.remainingSeconds);
        }
    }
}
