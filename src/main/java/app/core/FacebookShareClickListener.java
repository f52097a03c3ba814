package app.core;

import android.view.View;

public class FacebookShareClickListener implements View.OnClickListener {
    public final ShareSelectDialog owner;

    public FacebookShareClickListener(ShareSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ShareSelectDialog.invokeShareImage(this.owner);
    }
}
