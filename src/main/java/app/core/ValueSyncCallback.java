/*
 * Sends the height picker's value to the server, then stores the same value in the dialog's extras
 * and reports success to its listener.
 */
package app.core;

import android.os.Bundle;

public class ValueSyncCallback implements DataSource {

    public final HeightPickerDialog owner;

    public ValueSyncCallback(HeightPickerDialog heightPickerDialog) {
        this.owner = heightPickerDialog;
    }

    @Override
    public BaseApiResponse fetch(String... strArr) throws ApiException {
        // The picker's int value is turned into a String by concatenation with "".
        return new ApiFactory().getDefaultService().updateHeight(PrefStore.getAccountPrefix(), HeightPickerDialog.getPicker(this.owner).getValue() + "");
    }

    @Override
    public void save(BaseApiResponse apiResponse) {
        if (this.owner.extras == null) {
            // Extras are created on demand, so save works even when the dialog was opened without
            // a bundle.
            this.owner.extras = new Bundle();
        }
        // The picker is read again instead of reusing the fetched value, so the stored text is the
        // picker's value at save time.
        this.owner.extras.putString(BaseApiResponse.decodeString(""), HeightPickerDialog.getPicker(this.owner).getValue() + "");
        if (this.owner.listener != null) {
            ResultCallback resultCallback = this.owner.listener;
            HeightPickerDialog heightPickerDialog = this.owner;
            resultCallback.onResult(true, heightPickerDialog, heightPickerDialog.extras);
        }
    }
}
