package app.core;

import org.json.JSONObject;

/** Parses an account (travel info) reply into an AccountInfo; also a decoder stand-in holder. */
public class PreferenceKeys {
    private AccountInfo account = new AccountInfo();

    public PreferenceKeys(String json) {
        JSONObject object = JsonUtil.parseJsonObject(json);
        account.setTitle(JsonUtil.optNonEmptyString(object, decode("")));
        account.setFullName(JsonUtil.optNonEmptyString(object, decode("")));
        account.setAddress(JsonUtil.optNonEmptyString(object, decode("")));
        account.setPhone(JsonUtil.optNonEmptyString(object, decode("")));
        account.setEmail(JsonUtil.optNonEmptyString(object, decode("")));
        account.setWebsite(JsonUtil.optNonEmptyString(object, decode("")));
        account.setPhotoUrl(JsonUtil.optNonEmptyString(object, decode("")));
        account.setBio(JsonUtil.optNonEmptyString(object, decode("")));
    }

    public AccountInfo parse() {
        return account;
    }

    /** Decoder stand-ins: the strings were blanked, so the argument is handed back. */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String unscramble(String s) {
        return s;
    }
}
