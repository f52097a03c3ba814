package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityNotice;
import com.syneno.bdr.comm.ui.ActivityNoticeDetail;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

import java.io.Serializable;

public class NoticeItemClickListener implements AdapterView.OnItemClickListener
{
	public final ActivityNotice activity;

	public NoticeItemClickListener(ActivityNotice activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		ActivityNotice.getNoticeItems(activity).get(position).getCount();

		String title;
		if(ActivityNotice.getTypeRadioGroup(activity).getCheckedRadioButtonId() == R.id.rbtnNotice)
		{
			title = activity.getString(R.string.title_notice_detail);
		}
		else if(ActivityNotice.getTypeRadioGroup(activity).getCheckedRadioButtonId() == R.id.rbtnEvent)
		{
			title = activity.getString(R.string.title_event_detail);
		}
		else
		{
			title = activity.getString(R.string.title_push_detail);
		}

		Intent intent = new Intent(activity, ActivityNoticeDetail.class);
		intent.putExtra(JsAction.decodeString(""), (Serializable)ActivityNotice.getNoticeItems(activity).get(position));
		intent.putExtra(AccountParser.xorDecode(""), ActivityNotice.getSelectedType(activity));
		intent.putExtra(JsAction.decodeString(""), title);

		activity.startActivity(intent);
	}
}
