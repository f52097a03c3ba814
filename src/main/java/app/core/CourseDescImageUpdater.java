/*
 * Runnable that puts an already loaded bitmap into the course image view of the activity held by
 * the loader task it was built with.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.comm.ui.ActivityCourseDesc;

public class CourseDescImageUpdater implements Runnable {

    public CourseDescImageUpdater(CourseDescImageLoader task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ActivityCourseDesc.getCourseImageView(task.activity).setImageBitmap(bitmap);
    }

    public final Bitmap bitmap;
    public final CourseDescImageLoader task;
}
