/*
 * Routes clicks inside the emergency phone dialog: the contact search button opens the contact
 * picker, and the positive button stores the typed phone number.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;

public class ContactSearchClickListener implements View.OnClickListener {
    public final EmergencyPhoneDialog owner;

    public ContactSearchClickListener(EmergencyPhoneDialog phoneDialog) {
        this.owner = phoneDialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnContactSearch) {
            EmergencyPhoneDialog.pickContact(this.owner);
        } else if (id == R.id.btnPositive) {
            // The typed text is stored as is; this code does no trimming or validation before it
            // is saved.
            EmergencyPhoneDialog.setPhoneNumber(this.owner, EmergencyPhoneDialog.getPhoneInput(this.owner).getText().toString());
        }
    }
}
