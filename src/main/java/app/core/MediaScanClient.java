/*
 * MediaScannerConnection client that scans one file once the connection is ready and disconnects
 * when that scan completes.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** 미디어 스캐너 */
public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
	/**
	 * Must be assigned before the connected callback fires, since both callbacks call it.
	 */
	public MediaScannerConnection scanner;
	private final String path;
	private final String mimeType;

	public MediaScanClient(String path, String mimeType) {
		this.path = path;
		this.mimeType = mimeType;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		scanner.disconnect();
	}

	@Override
	public void onMediaScannerConnected() {
		scanner.scanFile(path, mimeType);
	}
}
