/*
 * Click handler that finishes the host activity of the given TitleBar, which it reaches through
 * TitleBar.getHostContext.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.comm.ui.view.TitleBar;

public class FinishClickListener implements View.OnClickListener{
        public final TitleBar titleBar;
        public FinishClickListener(TitleBar titleBar) {
            this.titleBar = titleBar;
        }

        @Override
        public void onClick(View v) {
            TitleBar.getHostContext(this.titleBar).finish();
        }
    }
