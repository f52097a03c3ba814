package app.core;

import android.os.Handler;
import android.view.View;

public class DelayedClickListener implements View.OnClickListener {
	public final BannerFragment host;

	public DelayedClickListener(BannerFragment fragment) {
		this.host = fragment;
	}

	@Override
	public void onClick(View v) {
		new Handler().postDelayed(new NavigationLauncher(this), 200);
	}
}
