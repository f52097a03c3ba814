package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityIntro;

import java.util.ArrayList;

/**
 * Runs when an intro dialog closes. It advances the retry index of the IntroLoadTask, opens the
 * next screen with the intro data once the index reaches the page count, and otherwise asks for
 * the update options again. The dialog is dismissed in both cases.
 */
public class IntroCompletionListener implements ResultCallback {
	public final IntroLoadTask introActivity;
	public final ArrayList pages;
	
	public IntroCompletionListener(IntroLoadTask introLoadTask,
			ArrayList arrayList) {
		this.introActivity = introLoadTask;
		this.pages = arrayList;
	}

	@Override
	public void onResult(boolean ok, BaseCommonDialog dialog, Bundle extras) {
    	IntroLoadTask.incrementRetryIndex(introActivity);
    	// Example: with three pages, the third close raises the index to 3, which equals the size,
    	// so the intro data is saved statically and the next screen opens.
    	if (pages.size() == IntroLoadTask.getRetryIndex(introActivity)) {
    		ActivityIntro.introData = IntroLoadTask.getInfo(introActivity).getIntroData();
    		ActivityIntro.openNext(introActivity.activity, ActivityIntro.introData);
    	} else {
    		IntroLoadTask.triggerUpdateOptions(introActivity);
    	}
    	dialog.dismiss();
	}
}
