/*
 * On click, starts the share-link flow of the owning share dialog.
 */
package app.core;

import android.view.View;

public class KakaoTalkShareClickListener implements View.OnClickListener {

    public final ShareSelectDialog owner;

    public KakaoTalkShareClickListener(ShareSelectDialog shareSelectDialog) {
        this.owner = shareSelectDialog;
    }

    @Override
    public void onClick(View view) {
        ShareSelectDialog.invokeShareLink(this.owner);
    }
}
