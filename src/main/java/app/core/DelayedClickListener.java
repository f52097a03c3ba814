package app.core;

import android.os.Handler;
import android.view.View;

public class DelayedClickListener implements View.OnClickListener {
	public final BannerFragment fragment;

	public DelayedClickListener(BannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		new Handler().postDelayed(new DelayedClickRunnable(this), 200);
	}
}
