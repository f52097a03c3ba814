/*
 * Data source for the nickname dialog. fetch copies the input text into the dialog and sends it to
 * checkNickname on the default service. save puts the input text into the dialog's extras and
 * reports to its listener.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.trecking.mapviewer.NMapPOIflagType;

/**
 * 별명 제출 작업 인터페이스 구현
 */
public class EditTextSubmitTask implements DataSource {

    public final NicknameEditDialog owner;

    public EditTextSubmitTask(NicknameEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public BaseApiResponse fetch(String... args) throws ApiException {
        NicknameEditDialog.setNickname(owner, NicknameEditDialog.getNicknameInput(owner).getText().toString());
        return new ApiFactory().getDefaultService()
                .checkNickname(PrefStore.getAccountPrefix(), NicknameEditDialog.getNickname(owner));
    }

    @Override
    public void save(BaseApiResponse response) {
        if (owner.extras == null) {
            // Extras are created on demand so that save works when the dialog was opened without
            // any.
            owner.extras = new Bundle();
        }
        // Reads the text field again rather than the value stored in fetch, so edits made between
        // the two calls are what gets reported.
        owner.extras.putString(NMapPOIflagType.unscramble(""), NicknameEditDialog.getNicknameInput(owner).getText().toString());
        // The success flag is NicknameEditDialog.isBusy(owner); the response is not consulted.
        owner.listener.onResult(NicknameEditDialog.isBusy(owner), owner, owner.extras);
    }
}
