package app.core;

import com.kakao.util.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiException extends Exception {
    private String errorCode;
    private String errorDetail;

    public ApiException(Exception cause) {
        this(cause.getMessage(), cause);
    }

    public ApiException(String errorCode, String errorDetail)
    {
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
    }

    public ApiException(String message)
    {
        this(message, (Throwable) null);
    }

    public ApiException(String message, Throwable cause)
    {
        super(message, cause);
        parseErrorBody(message);
    }

    @Override
    public String getMessage()
    {
        if ((super.getCause() instanceof IOException))
        {
            return ProfileParser.decodeString("");
        }
        if ((super.getCause() instanceof JSONException)) {
            return R.g("");
        }
        if ((this.errorDetail != null) && (this.errorCode != null))
        {
            return this.errorDetail;
        }
        return super.getMessage();
    }

    private void parseErrorBody(String message)
    {
        if ((message == null) || (!message.startsWith(R.g("")))) {
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            this.errorCode = JsonUtil.optNonEmptyString(json, ProfileParser.decodeString(""));
            this.errorDetail = JsonUtil.optNonEmptyString(json, R.g(""));
            return;
        } catch (JSONException ignored) {}
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    // Decodes from the end, XOR-ing characters alternately with 0x20 and 0x42.
    public static String unscramble(String value) {
        int length = value.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = ((char) (value.charAt(i) ^ 0x20));
            int j = i - 1;
            if (j < 0) {
                break;
            }
            i = j - 1;
            chars[j] = ((char) (value.charAt(j) ^ 0x42));
        }
        return new String(chars);
    }
}
