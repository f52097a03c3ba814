package app.core;

import android.support.mediacompat.R;

import org.json.JSONArray;
import org.json.JSONObject;

// parses a record/account JSON object into RecordData with UserDetails children
public class AccountParser {

    private RecordData account = new RecordData();

    public RecordData getAccount() { return account; }

    public AccountParser(String json) {
        JSONObject root = JsonUtil.parseJsonObject(json);
        account.setFirstValue(JsonUtil.optNonEmptyString(root, R.g("")));
        account.setSecondValue(JsonUtil.optNonEmptyString(root, com.kakao.auth.R.g("")));
        account.setThirdValue(JsonUtil.optNonEmptyString(root, R.g("")));
        account.setFourthValue(JsonUtil.optNonEmptyString(root, com.kakao.auth.R.g("")));
        account.setFifthValue(JsonUtil.optNonEmptyString(root, R.g("")));
        account.setSixthValue(JsonUtil.optNonEmptyString(root, com.kakao.auth.R.g("")));
        account.setSeventhValue(JsonUtil.optNonEmptyString(root, R.g("")));
        account.setEighthValue(JsonUtil.optNonEmptyString(root, com.kakao.auth.R.g("")));
        account.setNinthValue(JsonUtil.optNonEmptyString(root, R.g("")));
        account.setTenthValue(JsonUtil.optNonEmptyString(root, com.kakao.auth.R.g("")));
        account.setEleventhValue(JsonUtil.optNonEmptyString(root, R.g("")));
        account.setTwelfthValue(JsonUtil.optNonEmptyString(root, com.kakao.auth.R.g("")));

        JSONArray details = JsonUtil.optJsonArray(root, R.g(""));
        for (int i = 0; i < details.length(); i++) {
            JSONObject d = JsonUtil.getJsonObjectAt(details, i);
            UserDetails u = new UserDetails();
            u.setAddress(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            u.setJob(JsonUtil.optNonEmptyString(d, R.g("")));
            u.setEmail(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            u.setFirstName(JsonUtil.optNonEmptyString(d, R.g("")));
            u.setRegion(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            u.setDepartment(JsonUtil.optNonEmptyString(d, R.g("")));
            u.setCompany(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            u.setNote(JsonUtil.optNonEmptyString(d, R.g("")));
            u.setPosition(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            u.setZipCode(JsonUtil.optNonEmptyString(d, R.g("")));
            u.setGender(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            u.setBirthday(JsonUtil.optNonEmptyString(d, R.g("")));
            u.setLastName(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            u.setPhone(JsonUtil.optNonEmptyString(d, R.g("")));
            u.setMemo(JsonUtil.optNonEmptyString(d, com.kakao.auth.R.g("")));
            this.account.addItem(u);
        }
    }

    // XOR-decodes a string, alternating keys 0x2d and 0x06 from the end
    public static String xorDecode(String s) {
        int len = s.length();
        char[] out = new char[len];
        for (int i = len - 1; i >= 0; i--) {
            out[i] = (char) (s.charAt(i) ^ '-');
            if (i-- == 0) {
                break;
            }
            out[i] = (char) (s.charAt(i) ^ '\u0006');
        }
        return new String(out);
    }
}
