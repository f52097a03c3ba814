package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.syneno.bdr.comm.trecking.LocationBean;

/** The listener for dialog list item. */
public class ListItemClickListener implements AdapterView.OnItemClickListener
{
    /** The dialog that owns the list. */
    public final SnsSettingDialog host;

    /**
     * Ctor.
     * 
     * @param host The clicking target.
     */
    public ListItemClickListener(SnsSettingDialog host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        host.extras = new Bundle();
        host.extras.putInt(LocationBean.decode(""), position);
        host.listener.onResult(true, host, host.extras);
    }
}
