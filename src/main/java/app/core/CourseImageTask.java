/*
 * Runnable that synchronously loads the course's picture as an ARGB bitmap and hands it to
 * CourseImageUpdater through the course image view.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.comm.ui.ActivityCourse;

public class CourseImageTask implements Runnable {
    public final ActivityCourse course;

    public CourseImageTask(final ActivityCourse course) {
        super();
        this.course = course;
    }

    @Override
    public void run() {
        // The path is a decoded prefix followed by the course's image name.
        final Bitmap bitmap = ImageManager.getInstance(this.course)
                .loadBitmapSyncArgb(new StringBuilder().insert(0, ApiResultParser.decode(""))
                .append(ActivityCourse.getCourse(this.course).getImageName()).toString());
        // A null bitmap posts nothing and leaves the view as it was; post queues the update on the
        // view's UI thread.
        if (bitmap != null)
            ActivityCourse.getImageView(this.course).post(new CourseImageUpdater(this, bitmap));
    }

}
