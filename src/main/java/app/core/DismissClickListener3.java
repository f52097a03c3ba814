package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

public class DismissClickListener3 implements DialogInterface.OnClickListener
{
    public final JsAction action;

    /**
     * 생성자
     * 
     * @param action
     */
    public DismissClickListener3(JsAction action)
    {
        this.action = action;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
