/*
 * Runnable that shows a weather reading on the tracking screen: it logs the description, writes
 * the converted temperature into the weather text and picks a weather icon from the description.
 * It sets views, which Android allows only on the thread that created them, so it has to run on
 * that thread.
 */
package app.core;

import android.util.Log;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.network.resources.RankingResponse;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class WeatherIconUpdater implements Runnable {
    public WeatherIconUpdater(WeatherCallbackHolder callback, TrackPoint weather) {
        this.callback = callback;
        this.weather = weather;
    }

    public void run() {
        // The value from getCount is treated as Kelvin: 293.15 minus 273.15 gives 20, which is
        // then formatted by the decoded pattern.
        double tempKelvin = weather.getCount();

        Log.d(RankingResponse.decodeString(""),
                BaseApiResponse.decodeString("") + weather.getDescription());

        ActivityTrecking.getWeatherText(callback.activity).setText(
                "" + String.format(RankingResponse.decodeString(""), tempKelvin - 273.15) + BaseApiResponse.decodeString(""));

        // Descriptions are compared case-insensitively in this order, and the first match wins;
        // two branches set the rain icon, and a description that matches none leaves the current
        // icon in place.
        if (RankingResponse.decodeString("").equalsIgnoreCase(weather.getDescription())) {
            ActivityTrecking.getWeatherIcon(callback.activity).setBackgroundResource(R.drawable.ico_weather_sunaftercloud);
        } else if (BaseApiResponse.decodeString("")
                .equalsIgnoreCase(weather.getDescription())) {
            ActivityTrecking.getWeatherIcon(callback.activity).setBackgroundResource(R.drawable.ico_weather_rain);
        } else if (RankingResponse.decodeString("")
                .equalsIgnoreCase(weather.getDescription())) {
            ActivityTrecking.getWeatherIcon(callback.activity).setBackgroundResource(R.drawable.ico_weather_snow);
        } else if (BaseApiResponse.decodeString("")
                .equalsIgnoreCase(weather.getDescription())) {
            ActivityTrecking.getWeatherIcon(callback.activity).setBackgroundResource(R.drawable.ico_weather_sun);
        } else if (RankingResponse.decodeString("")
                .equalsIgnoreCase(weather.getDescription())) {
            ActivityTrecking.getWeatherIcon(callback.activity).setBackgroundResource(R.drawable.ico_weather_lightning);
        } else if (BaseApiResponse.decodeString("")
                .equalsIgnoreCase(weather.getDescription())) {
            ActivityTrecking.getWeatherIcon(callback.activity).setBackgroundResource(R.drawable.ico_weather_rain);
        } else if (RankingResponse.decodeString("")
                .equalsIgnoreCase(weather.getDescription())) {
            ActivityTrecking.getWeatherIcon(callback.activity).setBackgroundResource(R.drawable.ico_weather_wind);
        }
    }

    public final WeatherCallbackHolder callback;
    public final TrackPoint weather;
}
