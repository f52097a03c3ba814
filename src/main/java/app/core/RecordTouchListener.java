package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityRecord;

public class RecordTouchListener implements View.OnTouchListener {

	public final ActivityRecord activity;

	public RecordTouchListener(ActivityRecord activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 터치 이벤트를 모두 소비한다.
		return true;
	}
	
}
