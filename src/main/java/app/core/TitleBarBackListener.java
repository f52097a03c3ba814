package app.core;

import android.view.View;

import com.syneno.bdr.comm.ui.view.TitleBar;

public class TitleBarBackListener implements View.OnClickListener {
    public final TitleBar titleBar;

    public TitleBarBackListener(TitleBar bar) {
        titleBar = bar;
    }

    @Override
    public void onClick(View view) {
        TitleBar.getHostContext(titleBar).finish();
    }
}
