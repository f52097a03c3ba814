package app.core;

import android.view.View;

import com.syneno.bdr.comm.ui.ActivityMain;

// the main screen's own menu button (it sets its layout after the base screen wired the first one)
public class MainMenuClickListener implements View.OnClickListener {
    public final ActivityMain activity;

    public MainMenuClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getResideMenu().toggle();
    }
}
