/*
 * Dialog button listener that finishes the ActivityIntro it was given, whichever button id was
 * pressed.
 */
package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.ActivityIntro;

public class CodeGuardExitListener implements android.content.DialogInterface.OnClickListener {
	public final ActivityIntro activity;
	
	public CodeGuardExitListener(ActivityIntro activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
	
}
