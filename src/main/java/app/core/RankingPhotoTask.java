/*
 * Runnable that puts a circle-cropped user photo into the ranking screen's picture view. When the
 * bitmap is null, it falls back to the bundled no-photo image.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityRanking;

public class RankingPhotoTask implements Runnable {
	public final Bitmap photo;
	public final BitmapLoadRunnable owner;
	
	public RankingPhotoTask(BitmapLoadRunnable paramBitmapLoadRunnable, Bitmap paramBitmap) {
		owner = paramBitmapLoadRunnable;
		photo = paramBitmap;
	}
	
	public void run() {
		if (photo != null) {
			ActivityRanking.getUserPicView(owner.ranking).setImageBitmap(AppUtils.toCircleBitmap(photo));
			// Only the photo branch requests a redraw after setting the bitmap.
			ActivityRanking.getUserPicView(owner.ranking).postInvalidate();
			return;
		}
		
		Bitmap localBitmap = BitmapFactory.decodeResource(owner.ranking.getResources(), R.drawable.img_no_photo);
		ActivityRanking.getUserPicView(owner.ranking).setImageBitmap(AppUtils.toCircleBitmap(localBitmap));
	}
}
