/*
 * Click listener that looks up the ActivityMenu's drawer host on each click and toggles it,
 * whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.comm.ui.ActivityMenu;

public class MenuClickListener implements View.OnClickListener {
    public final ActivityMenu activity;

    public MenuClickListener(ActivityMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MenuDrawerHost host = ActivityMenu.getMenu(this.activity);
        host.toggle();
    }
}
