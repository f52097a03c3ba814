package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityTravelInfoDetail;

public class BackButtonListener implements View.OnClickListener {
	public final ActivityTravelInfoDetail activity;

	public BackButtonListener(ActivityTravelInfoDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ibtnLeft :
				activity.finish();
				break;
		}
	}
}
