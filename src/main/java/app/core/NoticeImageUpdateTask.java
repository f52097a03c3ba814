package app.core;

import android.graphics.Bitmap;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityNotice;

/**
 * UI 스레드에서 공지 이미지 반영 작업
 */
public class NoticeImageUpdateTask implements Runnable {
    
    /**
     * Reads the activity from the loader that created it to update the notice image view.
     */
    public final NoticeImageLoader owner;
    
    /**
     * May be null; run treats null as a failed load.
     */
    public final Bitmap bitmap;
    
    public NoticeImageUpdateTask(NoticeImageLoader owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
    
    @Override
    public void run() {
        // A loaded bitmap is shown; otherwise the image view is hidden with INVISIBLE, which keeps
        // its space in the layout.
        if (bitmap != null) {
            ActivityNotice.getIntroImage(owner.activity).setImageBitmap(bitmap);
            ActivityNotice.getIntroImage(owner.activity).setVisibility(View.VISIBLE);
        } else {
            ActivityNotice.getIntroImage(owner.activity).setVisibility(View.INVISIBLE);
        }
    }
    
}
