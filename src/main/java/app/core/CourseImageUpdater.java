/*
 * Sets the course screen's visual image on the UI thread, using the decoded bitmap when there is
 * one and otherwise the bundled default drawable.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityCourse;

public class CourseImageUpdater implements Runnable {

    public final Bitmap bitmap;
    public final CourseImageTask holder;


    public CourseImageUpdater(CourseImageTask holder, Bitmap ap) {
        this.bitmap = ap;
        this.holder = holder;
    }

    @Override
    public void run() {
        // A null bitmap, for example after a failed download, falls back to the default background
        // resource instead of leaving the image empty.
        if (bitmap != null) {
            ActivityCourse.getVisualImage(holder.course).setImageBitmap(bitmap);
        } else {
            ActivityCourse.getVisualImage(holder.course).setBackgroundResource(R.drawable.visual);
        }
    }
}
