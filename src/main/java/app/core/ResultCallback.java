package app.core;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(boolean result, Dialog2 dialog, Bundle args);
}
