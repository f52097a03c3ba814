/*
 * When a row in the invite dialog's employee list is tapped, puts that employee into a fresh
 * Bundle on the dialog and reports it to the dialog's listener as a positive result.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.syneno.bdr.comm.trecking.LocationBean;

import java.io.Serializable;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public ItemClickListener(InviteEmployeeDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.owner.extras=new Bundle();
        this.owner.extras.putSerializable(LocationBean.decodeString(""),
                (Serializable) InviteEmployeeDialog.getEmployees(this.owner).get(position));
        this.owner.listener.onResult(true, this.owner, this.owner.extras);
    }


    public final InviteEmployeeDialog owner;

}
