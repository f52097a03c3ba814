package app.core;

import android.os.Handler;

/**
 * UI 쓰레드에서 작업을 실행하기 위한 기능을 보장한다.
 *
 */
public class MainThreadPoster {
    
    private static Handler handler;
    
    public static void init() {
        if (handler == null) handler = new Handler();
    }
    
    public static void post(Runnable runnable)
    {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis)
    {
        handler.postDelayed(runnable, delayMillis);
    }
}
