package app.core;

import android.view.View;

import com.syneno.bdr.comm.ui.ActivityNoticeDetail;

/**
 * 닫기 버튼을 눌렀을때의 처리기
 * Activity를 종료한다.
 *
 */
public class NoticeCloseListener implements View.OnClickListener {
	
	public final ActivityNoticeDetail activity;

	public NoticeCloseListener(ActivityNoticeDetail activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
