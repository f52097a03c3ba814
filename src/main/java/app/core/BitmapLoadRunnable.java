/*
 * Loads the signed-in profile image as a bitmap and hands it to the ranking screen's UI thread
 * through a RankingPhotoTask.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.ui.ActivityRanking;

public class BitmapLoadRunnable implements Runnable {
	public final ActivityRanking ranking;

	public BitmapLoadRunnable(ActivityRanking ranking) {
		this.ranking = ranking;
	}

	@Override
	public void run() {
		// The load is synchronous, so this call blocks whichever thread runs the runnable until
		// the bitmap is ready.
		Bitmap bm = ImageManager.getInstance(ranking).loadBitmapSyncArgb(TreckingApplication.getProfileImageUrl());
		ranking.runOnUiThread(new RankingPhotoTask(this, bm));
	}
}
