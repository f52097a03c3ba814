/*
 * Dialog button listener that closes the dialog whichever button was pressed. The JsAction passed
 * to the constructor is kept in a public field.
 */
package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

public class JsActionDismissListener implements DialogInterface.OnClickListener
{
    public final JsAction action;

    /**
     * 생성자
     * 
     * @param action
     */
    public JsActionDismissListener(JsAction action)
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
