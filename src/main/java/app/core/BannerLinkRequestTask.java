/*
 * Fires one HTTP GET on a background thread. The URL is the link URL of the sender's banner with
 * three more pieces appended, and whatever comes back is ignored. Any exception is printed and the
 * task ends with a null result.
 */
package app.core;

import android.os.AsyncTask;

import com.facebook.common.R;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class BannerLinkRequestTask extends AsyncTask<String, Void, Void> {
    private BannerLinkRequestTask(BannerFragment sender) {
        this.sender = sender;
    }

    /**
     * The access argument is accepted but not stored; only the sender is kept.
     */
    public BannerLinkRequestTask(BannerFragment sender, BannerTaskAccess access) {
        this(sender);
    }

    public final BannerFragment sender;

    @Override
    public Void doInBackground(String... params) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(BannerFragment.getBanner(sender).getLinkUrl())
                         .append(TextScrambler.unscrambleText(""))
                         .append(R.g(""))
                         .append(TextScrambler.unscrambleText(""));
            HttpGet httpGet = new HttpGet(stringBuilder.toString());
            // The response entity is fetched and then dropped, so only sending the request matters
            // here.
            httpClient.execute(httpGet).getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
