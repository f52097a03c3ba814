/*
 * Touch handler for a PasswordEditDialog's confirm-password field: each touch hides the soft
 * keyboard, and on release it clears the confirm input, sets the dialog filter's description and a
 * max length of 15, then calls onNFilter with the touched view.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

    public class ConfirmPasswordClearTouchListener implements View.OnTouchListener {
        public final PasswordEditDialog form;

        public ConfirmPasswordClearTouchListener(PasswordEditDialog form) {
            this.form = form;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            AppUtils.hideKeyboard(view);
            // Action 1 is MotionEvent.ACTION_UP, so the reset runs once per tap and not on press
            // or move; returning true consumes the event.
            if (event.getAction() == 1) {
                PasswordEditDialog.getConfirmPasswordInput(form).setText("");
                PasswordEditDialog.getFilter(form).setDesc(StringCodec.xorString(""));
                PasswordEditDialog.getFilter(form).setMaxLength(15);
                PasswordEditDialog.getFilter(form).onNFilter(view, 6868156910171058480L, 3);
                return true;
            }
            // Other actions return false, so the view's own touch handling still runs.
            return false;
        }
    }
