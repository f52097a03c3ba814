/*
 * Fetches place details for one coordinate pair over HTTP on a background thread. doInBackground
 * builds the request URL from the coordinates, and readStream collects the response body.
 * parseResult maps the JSON into a TrackPoint, and the coordinates are then added to it.
 * onPostExecute forwards a non-null result to the listener. A malformed URL, a network failure or
 * a JSON failure is only printed and yields null, so the listener is not called.
 */
package app.core;

import android.os.AsyncTask;

import com.syneno.bdr.comm.utils.GPSManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class GeocodeTask extends AsyncTask<Integer, Void, TrackPoint> {

    private WeatherResultCallback listener = null;
    private double coordinates[];

    private static final String storedText = PushMessageEncoder.decodeXor("");

    /**
     * coords must hold longitude at index 0 and latitude at index 1. The array is kept by
     * reference and read only when the task runs.
     */
    public GeocodeTask(double coords[], WeatherResultCallback listener) {

        super();

        this.listener = listener;

        coordinates = coords;
    }

    /**
     * Lines are joined without separators. If reading fails midway, the text read so far is
     * returned.
     */
    private String readStream(InputStream is) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * A missing key, a wrong value type or an empty array makes the getters throw JSONException,
     * which doInBackground catches.
     */
    private TrackPoint parseResult(JSONObject data) throws JSONException {

        TrackPoint trackPoint = new TrackPoint();

        JSONObject inner = data.getJSONObject(GPSManager.xorDecode(""));

        int count = inner.getInt(PushMessageEncoder.decodeXor(""));

        trackPoint.setCount(count);

        trackPoint.setLabel(data.getString(GPSManager.xorDecode("")));

        trackPoint.setDescription(data.getJSONArray(PushMessageEncoder.decodeXor("")).getJSONObject(0).getString(GPSManager.xorDecode("")));

        return trackPoint;

    }

    @Override
    public TrackPoint doInBackground(Integer... params) {

        HttpURLConnection urlConnection = null;
        TrackPoint trackPoint = null;
        double mLatitude;
        double mLongitude;
        BufferedInputStream in;
        JSONObject result;
        String resultStr;

        // The Integer params are ignored. Fewer than two coordinates would throw
        // ArrayIndexOutOfBoundsException, which is not caught here.
        mLongitude = coordinates[0];
        mLatitude = coordinates[1];

        String dirUrl = new StringBuilder().insert(0, GPSManager.xorDecode("")).append(mLongitude).append(PushMessageEncoder.decodeXor("")).append(mLatitude).append(GPSManager.xorDecode("")).toString();

        try {

            // getInputStream throws IOException for an HTTP error status, so such responses also
            // end as null.
            urlConnection = (HttpURLConnection) new URL(dirUrl).openConnection();

            in = new BufferedInputStream(urlConnection.getInputStream());

            resultStr = readStream(in);

            result = new JSONObject(resultStr);

            new TrackPoint();

            trackPoint = parseResult(result);

            trackPoint.setLatitude(mLatitude);

            trackPoint.setLongitude(mLongitude);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return trackPoint;

    }

    @Override
    public void onPostExecute(TrackPoint info) {
        if (info != null && listener != null) {
            listener.onResult(info);
        }
    }
}
