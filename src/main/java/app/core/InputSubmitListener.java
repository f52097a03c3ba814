package app.core;

import android.view.View;
import android.widget.Toast;

import com.kakao.auth.R;

public class InputSubmitListener implements View.OnClickListener {

    public final InviteEmployeeDialog owner;

    public InputSubmitListener(InviteEmployeeDialog argument) {
        owner = argument;
    }

    @Override
    public void onClick(View view) {
        String name = InviteEmployeeDialog.getNameInput(owner).getText().toString();
        if (InputUtils.isEmpty(name)) {
            Toast.makeText(owner.getContext(), DataHolder.decodeString(""), Toast.LENGTH_SHORT).show();
        } else if (name.length() < 2) {
            Toast.makeText(owner.getContext(), R.g(""), Toast.LENGTH_SHORT).show();
        } else {
            InviteEmployeeDialog.triggerSearch(owner);
        }
    }
}
