package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.ActivityIntro;

public class IntroExitListener2 implements android.content.DialogInterface.OnClickListener {
	public final ActivityIntro activity;
	
	public IntroExitListener2(ActivityIntro activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
	
}
