package app.core;

/** One tick of the certification dialog's countdown on the UI thread: shows the time left, stops at its end. */
public class TimerTaskRunnable implements Runnable {
    public final CountdownTask task;

    public TimerTaskRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.seconds < 0) {
            task.cancel();
            return;
        }
        CertificationDialog.getTimerText(task.host).setText(task.seconds / 60 + ":" + (task.seconds % 60 < 10 ? "0" : "") + task.seconds % 60);
    }
}
