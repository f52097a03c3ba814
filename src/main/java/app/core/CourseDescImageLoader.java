/*
 * Loads the course description background image synchronously by name. It then posts a
 * CourseDescImageUpdater on the background view, so the bitmap is applied on the UI thread.
 */
package app.core;

import android.graphics.Bitmap;
import android.support.v7.recyclerview.R;

import com.syneno.bdr.comm.ui.ActivityCourseDesc;

/** 이미지를 불러온 뒤 화면 갱신 */
public class CourseDescImageLoader implements Runnable {
	public final ActivityCourseDesc activity;
	public final String imageName;

	@Override
	public void run() {
		// The path is a fixed prefix plus imageName, and the call blocks the running thread until
		// the bitmap is loaded.
		Bitmap bitmap = ImageManager.getInstance(activity).loadBitmapSyncArgb(R.g("") + imageName);
		ActivityCourseDesc.getBg(activity).post(new CourseDescImageUpdater(this, bitmap));
	}

	public CourseDescImageLoader(
			ActivityCourseDesc activity,
			String imageName) {
		this.activity = activity;
		this.imageName = imageName;
	}
}
