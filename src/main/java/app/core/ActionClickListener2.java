package app.core;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {

    public final ShareSelectDialog owner;

    public ActionClickListener2(ShareSelectDialog shareSelectDialog) {
        this.owner = shareSelectDialog;
    }

    @Override
    public void onClick(View view) {
        ShareSelectDialog.invokeShareLink(this.owner);
    }
}
