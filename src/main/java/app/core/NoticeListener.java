/*
 * Loads the notice list for the current account and hands it to the notice screen.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityNotice;

public class NoticeListener implements DataSource {
    public final ActivityNotice activity;

    public NoticeListener(ActivityNotice activity) {
        this.activity = activity;
    }

    @Override
    public BaseApiResponse fetch(String... args) throws ApiException {
        return ApiFactory.getDefaultService().getNoticeList(PrefStore.getAccountPrefix());
    }

    @Override
    public void save(BaseApiResponse data) {
        // The list is stored before the worker is triggered, so the worker sees the new data.
        ActivityNotice.setNoticeList(activity, (NoticeIntroResponse) data);
        ActivityNotice.triggerWorkerThread(activity);

    }
}
