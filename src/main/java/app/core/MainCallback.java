package app.core;

import android.support.print.R;
import android.util.Log;

import com.syneno.bdr.comm.ui.ActivityMain;

/**
 * Fetches the user's record using the stored account prefix and token. save hands the response,
 * cast to RecordData, to ActivityMain's set-record and show-record methods.
 */
public class MainCallback implements DataSource {
    public final ActivityMain activity;

    public MainCallback(ActivityMain activity) {
        this.activity = activity;
    }

    public BaseApiResponse fetch(String... params) throws ApiException {
        return new ApiFactory().getClient().requestRecord(PrefStore.getAccountPrefix(), PrefStore.getAccountToken());
    }

    public void save(BaseApiResponse response) {
        Log.d(R.g(""), new StringBuilder(android.support.v7.appcompat.R.g("")).append(response.getStatus()).toString());
        if (response != null) {
            // Both calls cast the response to RecordData, so another subtype throws
            // ClassCastException. The record is set before it is shown.
            ActivityMain.invokeSetRecord(activity, (RecordData) response);
            ActivityMain.invokeShowRecord(activity, (RecordData) response);
        }
    }
}
