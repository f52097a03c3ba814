/*
 * Dialog for entering an emergency phone number, either typed into a filtered field or taken from
 * the contact picker. The contact button and the positive button share one
 * ContactSearchClickListener, which reaches the private members through the static accessors. A
 * valid number is put into the extras bundle, reported to the listener as a positive result, and
 * then the dialog closes.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.syneno.bdr.R;

public class EmergencyPhoneDialog extends CommonDialog {

    public static EditText getPhoneInput(EmergencyPhoneDialog ep) {
        return ep.phoneInput;
    }

    public static void pickContact(EmergencyPhoneDialog ep) {
        ep.launchContactPicker();
    }

    public static void setPhoneNumber(EmergencyPhoneDialog ep, String number) {
        ep.submitPhone(number);
    }

    public EmergencyPhoneDialog(Context context, ResultCallback callback, Bundle data) {
        super(context, callback, data);
        getWindow().setSoftInputMode(35);

        setNegativeVisible(false);
        // The view must be inflated and set before initViews, which looks its children up by id.
        setCustomView(View.inflate(this.context, R.layout.dialog_emergency_phone_number_edit, null));

        setTitle(R.string.title_dialog_emergency_phone_number_edit);
        initViews();
    }

    private void launchContactPicker() {
        // The pick result comes back to the hosting Activity with request code 100; context must
        // be an Activity or the cast fails.
        Intent pickIntent = new Intent(android.support.interpolator.R.g(""));
        pickIntent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        ((Activity) context).startActivityForResult(pickIntent, 100);
    }

    private void initViews() {
        contactButton = (Button) this.findViewById(R.id.btnContactSearch);
        contactButton.setOnClickListener(contactClickListener);

        phoneInput = (EditText) this.findViewById(R.id.etPhoneNumber);
        phoneInput.setFilters(InputUtils.buildFilters());

        setPositiveListener(contactClickListener);
    }

    private void submitPhone(String phone) {
        // A blank number only shows a toast; it keeps the dialog open and does not call the
        // listener.
        if (InputUtils.isBlank((CharSequence) phone)) {
            Toast.makeText(context,
                    android.support.interpolator.R.g(""),
                    0).show();
            return;
        }
        // Reuses any existing extras bundle and creates one only when none exists.
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString(com.facebook.places.R.g(""), phone);
        listener.onResult(true, this, extras);

        Toast.makeText(context, android.support.interpolator.R.g(""), 0)
                .show();
        dismiss();
    }

    public void showPhone(String s) {
        // replaceAll treats the decoded pattern as a regular expression and removes every match
        // before the number is shown.
        phoneInput.setText(s.replaceAll(com.facebook.places.R.g(""), ""));
    }

    private EditText phoneInput;
    private View.OnClickListener contactClickListener = new ContactSearchClickListener(this);
    private Button contactButton;
}
