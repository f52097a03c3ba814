/*
 * Dialog result handler: on the positive button it starts an activity from an implicit Intent,
 * whose action string ResultLoader.xorString produces, through the context given at construction.
 * The dialog closes either way.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class StartActivityListener implements ResultCallback{

        public final Context context;
        public StartActivityListener(Context context) {
            this.context = context;
        }

        @Override
        public void onResult(boolean pressedPositive, BaseCommonDialog me, Bundle extras) {
            if (pressedPositive) {
                final Intent intent = new Intent(ResultLoader.xorString(""));
                context.startActivity(intent);
            } // end brace of positive button
            me.dismiss();
        }
    }
