/*
 * Checks a signature appended to a bundled native library and loads the library only if the check
 * passes, then exposes that library's native entry points. LoadLibrary runs the check at most once
 * per process and caches the outcome in two static flags, so later calls just return the cached
 * result. The native methods can only be called after LoadLibrary has returned true. Scan results
 * reach Java through callbackScanResult, which forwards them to whatever listener setListener last
 * stored.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import net.melvivio.d3o.co.ScanResultListener;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class BEngineJNI {
	/*-------------------------------------------------------------------------------
	  	< 상수 >
	
	 -------------------------------------------------------------------------------*/
	public static final int SIGN_BYTES_LENGTH = 256;
	public static final String UPDATE_MODE_ALL = DroidXState.decodeString("");
	public static final String UPDATE_MODE_PATTERN = ServiceCallbackController.decodeString("");
	public static final String PUBLICKEY_FOR_JNI_VERIFY = DroidXState.decodeString("");
	private static final String logTag = ServiceCallbackController.decodeString("");
	
    /**
     * Shared static listener; null means scan results are dropped.
     */
    private static ScanResultListener listener = null;

	
	/*--- 보안 라이브러리를 로드 한다. ---*/
	private static boolean loaded = false;
    /**
     * Set once the first load attempt finishes, whether the check passed or not, so a failed check
     * is not retried in the same process.
     */
    private static boolean initialized = false;
    
    /**
     * Builds the library path under nativeLibraryDir, splits the file into a body and a trailing
     * signature, and verifies the signature over the body with an X.509-encoded public key. A null
     * context and every caught exception give false, except the missing-file cases handled below.
     */
    private static boolean checkLibraryIntegrity(Context contex) {
        if(contex == null) {
            DXLog.LOGE(ServiceCallbackController.decodeString(""), DroidXState.decodeString(""));
            return false;
        }

        String nativeDir = contex.getApplicationInfo().nativeLibraryDir;

        String libPath = nativeDir + ServiceCallbackController.decodeString("") + DroidXState.decodeString("") + ServiceCallbackController.decodeString("");

        boolean isVerified = false;
        FileInputStream ism = null;
        try {
            File file1 = new File(libPath);
            ism = new FileInputStream(file1);
            // The last SIGN_BYTES_LENGTH bytes of the library are the signature over the preceding bytes
            int offset = (int) (file1.length() - SIGN_BYTES_LENGTH);
            // A file shorter than SIGN_BYTES_LENGTH makes offset negative, so this allocation
            // throws NegativeArraySizeException, which is caught below as a failed check.
            byte[] len = new byte[offset];
            byte[] message = new byte[SIGN_BYTES_LENGTH];

            // The two reads share one stream position, so the body must be read first and the
            // signature second. Worked example: a 10,256-byte file gives offset 10,000, so bytes 0
            // to 9,999 are the body and the last 256 bytes are the signature.
            ism.read(len, 0, offset);
            ism.read(message, 0, SIGN_BYTES_LENGTH);

            byte[] keyBytes = Base64.decode(DroidXState.decodeString(""), Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            KeyFactory kf = KeyFactory.getInstance(ServiceCallbackController.decodeString(""));
            PublicKey mryFinallyKey = kf.generatePublic(spec);

            Signature sig = Signature.getInstance(DroidXState.decodeString(""));
            sig.initVerify(mryFinallyKey);
            // Only the body is hashed; the signature bytes are kept out of the signed data.
            sig.update(len, 0, offset);

            // verify returns false on a mismatch rather than throwing, so a tampered file ends
            // here with false.
            isVerified = sig.verify(message);
        } catch (NoSuchAlgorithmException e) {
            String errorMessage = e.getMessage();
            if(errorMessage != null) {
                DXLog.LOGE(ServiceCallbackController.decodeString(""), DroidXState.decodeString("") + errorMessage);
            }
            isVerified = false;
        } catch (InvalidKeySpecException e) {
            String errorMessage = e.getMessage();
            if(errorMessage != null) {
                DXLog.LOGE(ServiceCallbackController.decodeString(""), DroidXState.decodeString("") + errorMessage);
            }
            isVerified = false;
        } catch (InvalidKeyException e) {
            String errorMessage = e.getMessage();
            if(errorMessage != null) {
                DXLog.LOGE(ServiceCallbackController.decodeString(""), DroidXState.decodeString("") + errorMessage);
            }
            isVerified = false;
        } catch (SignatureException e) {
            String errorMessage = e.getMessage();
            if(errorMessage != null) {
                DXLog.LOGE(ServiceCallbackController.decodeString(""), DroidXState.decodeString("") + errorMessage);
            }
            isVerified = false;
        } catch (FileNotFoundException e) {
            // A missing library file is accepted only for the cases below
            String errorMessage = null;
            ApplicationInfo appInfo = contex.getApplicationInfo();
            String sourceDir = appInfo.sourceDir;
            if(sourceDir != null && sourceDir.startsWith(ServiceCallbackController.decodeString(""))) {
                isVerified = true;
            } else if(Build.VERSION.SDK_INT >= 23 && !((appInfo.flags & ApplicationInfo.FLAG_EXTRACT_NATIVE_LIBS) != 0)){
                isVerified = true;
            } else {
                // Only this branch keeps the exception message, so the two accepted cases log
                // nothing.
                isVerified = false;
                errorMessage = e.getMessage();
            }

            if(errorMessage != null) {
                DXLog.LOGE(DroidXState.decodeString(""), ServiceCallbackController.decodeString("") + errorMessage);
            }
        } catch (IOException e) {
            String errorMessage = e.getMessage();
            if(errorMessage != null) {
                DXLog.LOGE(DroidXState.decodeString(""), ServiceCallbackController.decodeString("") + errorMessage);
            }
            isVerified = false;
        } catch (NegativeArraySizeException e) {
            String errorMessage = e.getMessage();
            if(errorMessage != null) {
                DXLog.LOGE(DroidXState.decodeString(""), ServiceCallbackController.decodeString("") + errorMessage);
            }
            isVerified = false;
        } finally {
            // The stream is closed on every path, including after a failed read or a failed
            // verification.
            if (ism != null) {
                try {
                    ism.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return isVerified;
    }

	/**
	 * Below Gingerbread the integrity check is skipped and the load is treated as allowed. If
	 * System.loadLibrary throws, initialized stays false, so the next call runs the whole check
	 * again.
	 */
	public static boolean LoadLibrary(Context contex) {
        if (initialized == false)
        {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                loaded = true;
            } else {
                loaded = checkLibraryIntegrity(contex);
            }

            if(loaded) {
                System.loadLibrary(DroidXState.decodeString(""));
            }
            initialized = true;
        }
        return loaded;
	}

	/**
	 * These declarations bind to the library loaded in LoadLibrary; calling any of them before a
	 * successful load throws UnsatisfiedLinkError.
	 */
	public static native String RootingCheck(Context context, int param);        
	public static native void RootingCheckEx(int param);

	public static native String UpdateEngine( Object param1, String param2, String param3, int param4, String param5, int param6, String param7);

	public static native String GetEngineStatus(int param);        
	public static native String GetVersion(String param1, int param2);        
	public static native String CountObjects(int param);        

	public static native String TaskMgr(int param1, int param2);                
	public static native String GetStatus(int param); 
	public static native String GetCurrentDetectedMalwares();
	public static native String fHook(int param);
	public static native String Pmon(int param1, int param2);
	public static native String PmonEx(int param);
	public static native String ScanObjects(int param1, int param2);
	public static native void SetLogServerDomain(String param);

	public static native String ScanPackage(String param1, int param2);	
	public static native String PackageBuild(int param1, String param2);	
	public static native String SetFolderList(String param);
	public static native int MeasurePatternSize(int param);
	public static native String ScanObjectsThread(int param1, int param2);
	public static native String TestEcdsaSign();
	public static native void SetDataDirPreFix(String param);

    /**
     * Passing null clears the listener, and later results are then ignored.
     */
    public static void setListener(ScanResultListener listener) {
        BEngineJNI.listener = listener;
    }

    public static void callbackScanResult(String param1, byte[] param2, long param3){
        // The field is copied into a local first, so a setListener(null) on another thread between
        // the null check and the call cannot cause a NullPointerException.
        ScanResultListener temp = listener;
        if(temp != null) {
            temp.onScanResult(param1, param2, param3);
        }
    }
}
