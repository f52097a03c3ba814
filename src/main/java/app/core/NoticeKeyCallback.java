package app.core;

import com.syneno.bdr.comm.ui.ActivityNotice;

/** Loads the notice list of one board (key) and shows it in the notice screen's list. */
public class NoticeKeyCallback implements DataSource {
	public final ActivityNotice activity;
	public final String key;

	public NoticeKeyCallback(ActivityNotice activity, String key) {
		this.activity = activity;
		this.key = key;
	}

	@Override
	public BaseApiResponse fetch(String... args) throws ApiException {
		return ApiFactory.getDefaultService().sendRequest(PrefStore.getAccountPrefix(), key);
	}

	@Override
	public void save(BaseApiResponse data) {
		ActivityNotice.getNoticeItems(activity).clear();
		ActivityNotice.getNoticeItems(activity).addAll(((ResultList) data).getItems());
		ActivityNotice.getNoticeAdapter(activity).notifyDataSetChanged();
	}
}
