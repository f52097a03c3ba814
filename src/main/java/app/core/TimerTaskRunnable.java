package app.core;

// The certification dialog's countdown on the UI thread: shows the time left, and closes the input when it runs out.
public class TimerTaskRunnable implements Runnable {
    public final CountdownTask task;

    public TimerTaskRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.seconds < 0) {
            task.host.setPositiveEnabled(false);
            task.cancel();
        } else {
            CertificationDialog.getTimerText(task.host).setText(
                    String.format("%d:%02d", task.seconds / 60, task.seconds % 60));
        }
    }
}
