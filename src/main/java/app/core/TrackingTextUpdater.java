/*
 * Runnable that writes one status message into the tracking screen's status view, choosing the
 * text by messageType. Its four fields are fixed at construction, so each run shows the label and
 * value as they were when it was created. Types 101 to 105 each have a branch. Any other type, or
 * a missing status view, leaves the text unchanged.
 */
package app.core;

import android.support.documentfile.R;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingTextUpdater implements Runnable{
    public final ActivityTrecking activity;
    public final int messageType;
    public final String label;
    public final String value;

    public void run()
    {
        // With no status view, the run returns instead of throwing.
        if (ActivityTrecking.getStatusView(this.activity) == null) {
            return;
        }
        if (this.messageType == 101)
        {
            // If either string is null, type 101 changes nothing.
            if ((this.label != null) && (this.value != null))
            {
                String text;
                // For example, value "12.5" becomes "12." plus the decoded suffix, while a
                // one-character value is shown unchanged.
                if (this.value.length() >= 2)
                {
                    // Replace the last character of the value
                    text = this.value.substring(0, this.value.length() - 1);
                    text = new StringBuilder().insert(0, text).append(BaseApiResponse.decodeString("")).toString();
                } else {
                    text = this.value;
                }
                // The shown text is R.g text, then the label, decoded text, the adjusted value,
                // and R.g text again.
                ActivityTrecking.getStatusView(this.activity).setText(new StringBuilder().insert(0, R.g("")).append(this.label).append(BaseApiResponse.decodeString("")).append(text).append(R.g("")).toString());
            }
        }
        else if (this.messageType == 102) {
            ActivityTrecking.getStatusView(this.activity).setText(BaseApiResponse.decodeString(""));
        } else if (this.messageType == 103) {
            ActivityTrecking.getStatusView(this.activity).setText(R.g(""));
        } else if (this.messageType == 104) {
            ActivityTrecking.getStatusView(this.activity).setText(BaseApiResponse.decodeString(""));
        } else if (this.messageType == 105)
        {
            // The mode index must fall within getModeNames(), or this throws
            // ArrayIndexOutOfBoundsException.
            String modeName = ActivityTrecking.getModeNames()[ActivityTrecking.getModeIndex(this.activity)];
            // Mode names are compared in order, ignoring case. The first match sets the text, and
            // a name that matches none leaves it unchanged.
            if (R.g("").equalsIgnoreCase(modeName)) {
                ActivityTrecking.getStatusView(this.activity).setText(BaseApiResponse.decodeString(""));
            } else if (R.g("").equalsIgnoreCase(modeName)) {
                ActivityTrecking.getStatusView(this.activity).setText(BaseApiResponse.decodeString(""));
            } else if (R.g("").equalsIgnoreCase(modeName)) {
                ActivityTrecking.getStatusView(this.activity).setText(BaseApiResponse.decodeString(""));
            } else if (R.g("").equalsIgnoreCase(modeName)) {
                ActivityTrecking.getStatusView(this.activity).setText(BaseApiResponse.decodeString(""));
            }
        }
    }

    public TrackingTextUpdater(ActivityTrecking activity, int messageType, String label, String value) {
        this.activity = activity;
        this.messageType = messageType;
        this.label = label;
        this.value = value;
    }
}
