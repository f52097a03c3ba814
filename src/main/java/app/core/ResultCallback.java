package app.core;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(boolean result, BaseCommonDialog dialog, Bundle args);
}
