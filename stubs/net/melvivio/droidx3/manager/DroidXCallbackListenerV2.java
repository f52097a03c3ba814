// Stand-in for the anti-malware library's callback interface: the answers of the library service to the app.
package net.melvivio.droidx3.manager;

import java.util.Map;

public interface DroidXCallbackListenerV2 {

    void measureUpdateEngine(String mes);

    void updateProgress(int progress, String message);

    void callbackUpdate(int result);

    void callbackRoot(int result);

    void callbackRoot(boolean result);

    void callbackMalware(int result);

    void callbackEngineVersion(String[] updated, String[] version);

    void callbackInit(int result);

    void callbackDetailMalware(int result);

    void callbackMalwareResult(int code, int result, Map resultV);

    void callbackRealTimeMalware(int result);
}
