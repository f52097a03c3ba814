/*
 * Runnable that loads a bitmap from a decoded base prefix joined to the notice list's image path.
 * It then posts a NoticeImageUpdateTask to the intro image view; View.post runs that task on the
 * UI thread, where the view may be changed.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.comm.network.resources.RankingResponse;
import com.syneno.bdr.comm.ui.ActivityNotice;

public class NoticeImageLoader implements Runnable {

    public NoticeImageLoader(ActivityNotice activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap img = ImageManager.getInstance(activity)
                .loadBitmapSyncArgb(
                        new StringBuilder()
                                .insert(0,
                                        RankingResponse.decodeString(
                                                ""))
                                .append(ActivityNotice.getNoticeList(activity)
                                        .getImagePath())
                                .toString());
        ActivityNotice.getIntroImage(activity).post(
                new NoticeImageUpdateTask(this, img));
    }

    public final ActivityNotice activity;
}
