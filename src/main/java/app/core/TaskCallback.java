/*
 * Runs a nickname update for a NicknameEditDialog. fetch copies the text from the dialog's input
 * field into the dialog and sends it through the default API service. onPostTask then creates a
 * new extras bundle holding that nickname, marks the dialog busy and sets a status text, so fetch
 * must run first.
 */
package app.core;

import android.os.Bundle;

public class TaskCallback implements DataSource
{
    public final NicknameEditDialog host;
    
    public TaskCallback(NicknameEditDialog ui)
    {
        host = ui;
    }
    
    @Override
    public void onPostTask(BaseApiResponse result)
    {
        
        host.extras = new Bundle();
        NicknameEditDialog.setBusy(host, true);
        
        host.extras.putString(ImageManager.unscramble(""),
                NicknameEditDialog.getNickname(host));
        NicknameEditDialog.getStatusText(host).setText(
                RouteJsonParser.xorDecode(""));
    }
    
    @Override
    public BaseApiResponse fetch(String... params) throws ApiException
    {
        
        NicknameEditDialog.setNickname(host, NicknameEditDialog.getNicknameInput(host).getText().toString());
        new ApiFactory();
        // An ApiException from the service is passed on to the caller.
        return ApiFactory.getDefaultService().updateNickname(
                NicknameEditDialog.getNickname(host));
    }
}
