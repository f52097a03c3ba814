// Stand-in for the anti-malware library's listener of the native engine's scan results (see BEngineJNI).
package net.melvivio.d3o.co;

public interface ScanResultListener {

    void onScanResult(String name, byte[] data, long result);
}
