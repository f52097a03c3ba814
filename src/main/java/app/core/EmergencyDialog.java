/*
 * A dialog that shows the current coordinates and two buttons, emergency call and friend, which
 * share one click listener. Latitude and longitude are read from the extras bundle in the
 * constructor. The same values later build the summary text returned by getSummary.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingApplication;

public class EmergencyDialog extends BaseCommonDialog {

    private String lat;
    private String lng;
    private LinearLayout call119Button;
    private LinearLayout friendButton;
    private TextView locationView;
    /**
     * A single EmergencyClickListener handles both buttons, so it must tell them apart by view.
     */
    private View.OnClickListener clickListener = new EmergencyClickListener(this);

    public EmergencyDialog(Context context, ResultCallback callback, Bundle props) {
        super(context, callback, props);
        getWindow().setSoftInputMode(35);
        // The standard buttons are hidden because the custom layout provides its own.
        setButtonsVisible(false);
        setCustomView(View.inflate(this.context, R.layout.dialog_emergency, null));
        setTitle(R.string.btn_sos);
        setTitleIcon(R.drawable.ico_sos_blue);
        // initViews runs after setCustomView, because findViewById needs the inflated layout.
        initViews();
    }

    private void initViews() {
        this.call119Button = (LinearLayout) findViewById(R.id.llBtnEmergency119);
        this.friendButton = (LinearLayout) findViewById(R.id.llBtnEmergencyFriend);
        this.call119Button.setOnClickListener(this.clickListener);
        this.friendButton.setOnClickListener(this.clickListener);
        // Without extras, lat and lng stay null.
        if (this.extras != null) {
            this.lat = this.extras.getString(RouteResponseParser.unscrambleText(""));
            this.lng = this.extras.getString(RouteJsonParser.xorDecode(""));
        }
        this.locationView = (TextView) findViewById(R.id.tvCurrentLocation);
        // Shortens the coordinates for display. The latitude must have at least 4 characters and
        // the longitude 5, or substring throws. For example, "37.5665" and "126.978" become "37.5"
        // and "126.9".
        this.locationView.setText(RouteResponseParser.unscrambleText("") + this.lat.substring(0, 4) + RouteJsonParser.xorDecode("") + this.lng.substring(0, 5) + RouteResponseParser.unscrambleText(""));
    }

    private String buildSummary() {
        // Unlike the display text, the summary uses the full, untruncated coordinates.
        return TreckingApplication.getTextPrefix() + RouteJsonParser.xorDecode("") + this.lat + RouteResponseParser.unscrambleText("") + this.lng + RouteJsonParser.xorDecode("");
    }

    /**
     * A static accessor that exposes the private buildSummary to other classes.
     */
    public static String getSummary(EmergencyDialog emergencyDialog) {
        return emergencyDialog.buildSummary();
    }
}
