package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.comm.ui.ActivityCourseDesc;

public class CourseImageUpdater2 implements Runnable {

    public CourseImageUpdater2(CourseDescImageLoader task, Bitmap bitmap) {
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
