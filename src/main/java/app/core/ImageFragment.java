/*
 * Fragment that shows a full-width image view 200dp high. The image URL and type come from its
 * arguments in onCreate. With a URL it loads the image on a background thread through
 * ImageLoadRunnable; without one it picks a default drawable by type.
 */
package app.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syneno.bdr.R;

public class ImageFragment extends Fragment {

	private String imageUrl;
	private String type;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The image view is built in code, not inflated from a layout.
		ImageView imageView = new ImageView(getActivity());
		float scale = getResources().getDisplayMetrics().density;
		// The 200dp height is converted to pixels with the screen density, for example 600 pixels
		// at density 3.
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200*scale)));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
			// A new thread is started on each onCreateView, and the runnable receives both the
			// fragment and the view so it can fill the image later.
			Thread t = new Thread(new ImageLoadRunnable(this, imageView));
			t.start();
		} else {
			// Types are compared ignoring case; a type that matches none of the four choices
			// leaves the view with no background.
			if (StringDecoder.decodeString("").equalsIgnoreCase(type)) {
				imageView.setBackgroundResource(R.drawable.img_default_travel);
			} else if (android.support.coordinatorlayout.R.g("").equalsIgnoreCase(type)) {
				imageView.setBackgroundResource(R.drawable.img_default_festival);
			} else if (StringDecoder.decodeString("").equalsIgnoreCase(type)) {
				imageView.setBackgroundResource(R.drawable.img_default_food);
			} else if (android.support.coordinatorlayout.R.g("").equalsIgnoreCase(type)) {
				imageView.setBackgroundResource(R.drawable.img_default_house);
			}
		}

		return imageView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments must be set before the fragment is created, because the bundle is dereferenced
		// directly.
		Bundle bundle = getArguments();
		imageUrl = bundle.getString(StringDecoder.decodeString(""));
		type = bundle.getString(android.support.coordinatorlayout.R.g(""));
	}

	public static ImageFragment newInstance() {
		return new ImageFragment();
	}

	/**
	 * Static accessors let ImageLoadRunnable read the fields it needs.
	 */
	public static String getImageUrl(ImageFragment instance) {
		return instance.imageUrl;
	}

	public static String getType(ImageFragment instance) {
		return instance.type;
	}
}
