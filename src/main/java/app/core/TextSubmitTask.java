/*
 * Data source behind the ID duplicate-check dialog. fetch reads the typed ID, stores it on the
 * dialog and sends it to checkDuplicateId on the default API service. save then puts the checked
 * ID into a new extras bundle, marks the dialog as checked and shows a result message.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.utils.RecycleUtils;

import kr.co.cynenia.fpms.sdk.R;

public class TextSubmitTask implements DataSource {
    public TextSubmitTask(IdDuplCheckDialog idDuplCheckDialog) {
        this.owner = idDuplCheckDialog;
    }

    @Override
    public BaseApiResponse fetch(String... params) throws ApiException {
        // Storing the ID on the dialog here means save puts into the bundle the exact value that
        // was sent, even if the field is edited meanwhile.
        IdDuplCheckDialog.setInputId(this.owner, IdDuplCheckDialog.getIdInput(this.owner).getText().toString());
        new ApiFactory();
        return ApiFactory.getDefaultService().checkDuplicateId(IdDuplCheckDialog.getInputId(this.owner));
    }

    @Override
    public void save(BaseApiResponse data) {
        // A new bundle replaces any earlier extras, so only the latest checked ID is kept.
        this.owner.extras = new Bundle();
        IdDuplCheckDialog.setChecking(this.owner, true);

        this.owner.extras.putString(R.g(""), IdDuplCheckDialog.getInputId(this.owner));
        IdDuplCheckDialog.getResultText(this.owner).setText(RecycleUtils.xorDecode(""));
    }

    public final IdDuplCheckDialog owner;
}
