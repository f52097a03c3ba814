package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Loads a picture from its address off the main thread and shows it in the given view. Type 1 is a user's
 * picture, shown cut to a circle as everywhere else in the app; encode has ImageManager encode the address first.
 */
public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
	private final Context context;
	private final ImageView imageView;
	private final int type;
	private final boolean encode;

	public ImageLoadTask(Context context, ImageView imageView, int type) {
		this(context, imageView, type, false);
	}

	public ImageLoadTask(Context context, ImageView imageView, int type, boolean encode) {
		this.context = context;
		this.imageView = imageView;
		this.type = type;
		this.encode = encode;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		return ImageManager.getInstance(context).loadBitmapSync(urls[0], encode);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null) {
			imageView.setImageBitmap(type == 1 ? AppUtils.toCircleBitmap(bitmap) : bitmap);
		}
	}
}
