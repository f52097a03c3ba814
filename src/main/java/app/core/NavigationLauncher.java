package app.core;

import android.content.Intent;
import android.net.Uri;
import android.support.asynclayoutinflater.R;

public class NavigationLauncher implements Runnable {
	
	public final DelayedClickListener owner;

	public NavigationLauncher(DelayedClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Intent naverIntent = new Intent(R.g(""));
		String prefix;
		String processParams			= ""; 
		if (com.kakao.util.R.g("").equalsIgnoreCase(BannerFragment.getBanner(owner.host).getLinkType())) {
			prefix						= BannerFragment.getBanner(owner.host).getLinkUri();
		} else {
			prefix						= R.g("");
			processParams				= com.kakao.util.R.g("") + BannerFragment.getBanner(owner.host).getFirstQueryValue() 
				+ R.g("") + BannerFragment.getBanner(owner.host).getSecondQueryValue()
				+ com.kakao.util.R.g("");
		}
		naverIntent.setData(Uri.parse(prefix + processParams));
		owner.host.startActivity(naverIntent);
		
		new BannerLinkRequestTask(owner.host, null).execute();
	}

}
