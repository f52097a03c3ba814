package app.core;

public class DelayedUpdate implements Runnable {
    public final KakaoLoginClickListener owner;

    public DelayedUpdate(KakaoLoginClickListener argument) {
        owner = argument;
    }

    @Override
    public void run() {
        ShareSelectDialog.setShared(owner.owner, false);
    }
}
