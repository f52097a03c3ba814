/*
 * Closes the share-selection dialog when the callback reports visibility turning true; changes in
 * enabled state are ignored.
 */
package app.core;

public class DismissListener implements BooleanCallback {

    public DismissListener(ShareSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            dialog.dismiss();
        }
    }

    public final ShareSelectDialog dialog;

    @Override
    public void onEnabledChanged(boolean enabled) {

    }
}
