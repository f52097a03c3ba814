/*
 * Shows the notice activity's progress indicator on each progress callback and hides it again
 * within the same call once progress reaches 100 or more.
 */
package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.syneno.bdr.comm.ui.ActivityNoticeDetail;

public class NoticeChromeClient extends WebChromeClient {
	public final ActivityNoticeDetail activity;
	
	public NoticeChromeClient(ActivityNoticeDetail activity) {
		super();
		this.activity = activity;
	}
	
	/* 웹뷰 로드 중 progress 표시, 100% 이상이면 숨김 */
	@Override
	public void onProgressChanged(WebView view, int progress) {
		activity.setProgressVisible(true);
		
		if(progress >= 100)
			activity.setProgressVisible(false);
	}
}
