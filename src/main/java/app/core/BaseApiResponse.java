package app.core;

import java.io.Serializable;

/**
 * Base of the server's response beans: the result code, message and data that each reply carries.
 * Also holds decoder stand-ins (the strings were blanked, so they hand their argument back).
 */
public class BaseApiResponse implements Serializable {
    private String resultCode;
    private String resultMessage;
    private String resultData;

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public String getStatus() {
        return resultCode;
    }

    public String getMessage() {
        return resultMessage;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }
}
