/*
 * Turns a received push message JSON into a PushBox record and builds a notification JSON that is
 * stored back on that record. convert parses the outer message and then a nested message object,
 * copying its fields through checkData. When a default-preferences flag is set, it stores some of
 * them encrypted with the security key loaded in the constructor. It then calls
 * generateJsonForNotify, which first has appendDataForPushboxOption copy more fields from a nested
 * JSON string, then picks one of four layouts by the base message code. The encode helpers run
 * replaceOccurrenceStr before encrypting and the decode helpers run replaceOccurrenceStrHtml after
 * decrypting, and all four throw when the security key is empty.
 */
package com.syneno.bdr.comm.ui.fpms.pushbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.asynclayoutinflater.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.cynenia.fpms.sdk.FPMSService;
import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSSecurityUtil;
import kr.co.cynenia.fpms.sdk.util.SecurityDBHelper;

import app.core.AccountParser;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultJsonConvert implements JsonConvert {
    
    /**
     * Loaded once in the constructor and shared by all four encode and decode helpers; while it
     * equals the empty string those helpers throw instead of encrypting or decrypting.
     */
    private String securityKey = "";
  
    public DefaultJsonConvert(Context context){
        securityKey = SecurityDBHelper.getInstance(context).getSecurityKey();
    }

    @Override
    public String replaceOccurrenceStr(String base) {
        // Applies two regex replacements in sequence, the second working on the output of the
        // first; String.replaceAll treats each first argument as a regular expression, so special
        // characters in it act as pattern syntax.
        return base.replaceAll(AccountParser.xorDecode(""), R.g("")).replaceAll(AccountParser.xorDecode(""), R.g(""));
    }

    /**
     * Counterpart of replaceOccurrenceStr, applied after decryption and by checkData to every
     * plain field read, also as two chained regex replacements.
     */
    private String replaceOccurrenceStrHtml(String base) {
        return base.replaceAll(AccountParser.xorDecode(""), R.g("")).replaceAll(AccountParser.xorDecode(""), R.g(""));
    }

    /**
     * Reads the value under keyValue, applies replaceOccurrenceStr, encrypts it with encryptAES
     * passing securityKey in both key positions, then removes every occurrence of a fixed string
     * from the result. A missing key returns an empty string without encrypting. An empty
     * securityKey throws before anything is read, and callers catch that and leave the target
     * field unset.
     */
    private String checkDataForEncode(JSONObject jsonObj, String keyValue) throws Exception {

        if (securityKey.equals("")) {
            throw new Exception(AccountParser.xorDecode(""));
        } else {

            if (jsonObj.has(keyValue)) {

                String tmpVal = jsonObj.getString(keyValue);
                tmpVal = replaceOccurrenceStr(tmpVal);

                tmpVal = FPMSSecurityUtil.encryptAES(tmpVal, securityKey, securityKey);

                // Only this per-key overload strips this string from the ciphertext; the
                // whole-string overload below returns the encrypted text as it comes back.
                tmpVal = tmpVal.replace(R.g(""), "");
                return tmpVal;
            } else {
                return "";
            }
        }
    }

    /**
     * Reverse of the per-key encode: it decrypts the stored value, then applies
     * replaceOccurrenceStrHtml. A missing key yields an empty string, and an empty security key
     * throws.
     */
    private String checkDataForDecode(JSONObject jsonObj, String keyValue) throws Exception {
        if (securityKey.equals("")) {
            throw new Exception(AccountParser.xorDecode(""));
        } else {
            if (jsonObj.has(keyValue)) {

                String tmpVal = jsonObj.getString(keyValue);
                tmpVal = FPMSSecurityUtil.decryptAES(tmpVal, securityKey, securityKey);
                tmpVal = replaceOccurrenceStrHtml(tmpVal);
                return tmpVal;
            } else {
                return "";
            }
        }
    }

    /**
     * Encrypts a whole string, such as a serialized JSON object, with the same
     * replace-then-encrypt steps as the per-key overload, but without stripping anything
     * afterwards.
     */
    private String checkDataForEncode(final String jsonStr) throws Exception {

        if (securityKey.equals("")) {
            throw new Exception(R.g(""));
        } else {
            String tmpVal = jsonStr;
            tmpVal = replaceOccurrenceStr(tmpVal);
            tmpVal = FPMSSecurityUtil.encryptAES(tmpVal, securityKey, securityKey);
            return tmpVal;
        }
    }

    /**
     * Decrypts a whole string; generateJsonForNotify uses it to turn the values that
     * appendDataForPushboxOption stored encrypted back into plain text.
     */
    private String checkDataForDecode(final String jsonStr) throws Exception {
        if (securityKey.equals("")) {
            throw new Exception(AccountParser.xorDecode(""));
        } else {
            String tmpVal = jsonStr;
            tmpVal = FPMSSecurityUtil.decryptAES(tmpVal, securityKey, securityKey);
            tmpVal = replaceOccurrenceStrHtml(tmpVal);
            return tmpVal;
        }
    }

    /**
     * Plain-field reader used for most fields: it returns the value with replaceOccurrenceStrHtml
     * applied, or an empty string rather than an exception when the key is missing.
     */
    private String checkData(JSONObject jsonObj, String keyValue) throws JSONException {
        if (jsonObj.has(keyValue)) {
            return replaceOccurrenceStrHtml(jsonObj.getString(keyValue));
        } else {
            return "";
        }
    }

    /**
     * Returns null when the inner object lacks the message-box key, otherwise a filled PushBox.
     * Missing outer keys throw JSONException from getString, while missing inner keys become empty
     * strings through checkData.
     */
    @Override
    public PushBox convert(JSONObject message) throws JSONException {
        PushBox pushBox = null;

        // The outer message carries the push payload as a JSON string, so it is parsed a second
        // time here.
        JSONObject pushmsgObj = new JSONObject(message.getString(AccountParser.xorDecode("")));
        // A non-numeric value makes Long.parseLong throw NumberFormatException, which is not a
        // JSONException and so escapes convert unchanged.
        String regdate = message.getString(R.g(""));
        // parsed only to validate the registration date
        new Date(Long.parseLong(regdate));

        // Without this key no PushBox is built and convert returns null.
        if (pushmsgObj.has(AccountParser.xorDecode(""))) {

            pushBox = new PushBox();
            JSONObject msgBoxObj = new JSONObject(pushmsgObj.getString(R.g("")));

            String tmpStr;
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setMsgId(tmpStr);
            tmpStr = checkData(msgBoxObj, R.g(""));
            pushBox.setPushSappDvcd(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setPushMsgDvcd(tmpStr);
            tmpStr = checkData(msgBoxObj, R.g(""));
            pushBox.setPushWrtDt(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            // Keeps at most the first six characters: a 14-character value becomes its first 6,
            // and a 4-character value stays whole.
            tmpStr = tmpStr.length() < 6 ? tmpStr : tmpStr.substring(0, 6);
            pushBox.setPushWrtMonth(tmpStr);
            tmpStr = checkData(msgBoxObj, R.g(""));
            pushBox.setPushMstrKeyVal(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setPushMsgKeyVal(tmpStr);

            // Encryption of the customer number and message content is opt-in through a
            // default-preferences flag, read via FPMSService's context rather than the
            // constructor's context.
            boolean isEncrypt = getDefaultPreference().getBoolean(R.g(""), false);
            if (isEncrypt) {
                // Both fields sit in one try, so an exception on the first leaves the second unset
                // as well; with an empty security key the first call throws and neither is set.
                try {
                    String tmpCsmNo = "";

                    tmpCsmNo = checkDataForEncode(msgBoxObj, AccountParser.xorDecode(""));
                    pushBox.setCsmNo(tmpCsmNo);

                    tmpStr = checkDataForEncode(msgBoxObj, R.g(""));
                    pushBox.setPushLemeMsgCntn(tmpStr);
                } catch (Exception e) {
                    FPMSLogger.w(e.getMessage());
                }
            } else {
                tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
                pushBox.setCsmNo(tmpStr);
                tmpStr = checkData(msgBoxObj, R.g(""));
                pushBox.setPushLemeMsgCntn(tmpStr);
            }

            // Read from the outer message with getString, so a missing title throws JSONException
            // instead of defaulting to empty.
            tmpStr = message.getString(AccountParser.xorDecode(""));
            pushBox.setPushTit(tmpStr);

            tmpStr = checkData(msgBoxObj, R.g(""));
            pushBox.setPushRcvCyn(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setPushImptcMsgYn(tmpStr);
            tmpStr = checkData(msgBoxObj, R.g(""));
            // Replaced by the current time below when empty; generateJsonForNotify later splits
            // this value into date and time parts.
            pushBox.setLtChDtti(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setPushDtlMsgDvcd(tmpStr);
            tmpStr = checkData(msgBoxObj, R.g(""));
            pushBox.setPushBasMsgDvcd(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setRmrkCntn1(tmpStr);
            tmpStr = checkData(msgBoxObj, R.g(""));
            pushBox.setRmrkCntn2(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setRmrkCntn3(tmpStr);
            tmpStr = checkData(msgBoxObj, R.g(""));
            pushBox.setRmrkCntn4(tmpStr);
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            pushBox.setRmrkCntn5(tmpStr);

            // The second nested object is optional; when it is absent, rmrkCntn6 is not set here.
            if (pushmsgObj.has(R.g(""))) {
                JSONObject pushMsgObj = new JSONObject(pushmsgObj.getString(AccountParser.xorDecode("")));

                tmpStr = checkData(pushMsgObj, R.g(""));
                pushBox.setRmrkCntn6(tmpStr);
            }

            // One Date instance feeds both timestamps, so a missing change time and a missing
            // forward time get the same formatted moment.
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat(AccountParser.xorDecode(""));

            // When the value read here is empty, the change time is set to the formatted current
            // time, before generateJsonForNotify reads it.
            tmpStr = checkData(msgBoxObj, R.g(""));
            if (tmpStr == null || tmpStr.isEmpty()) {
                pushBox.setLtChDtti(formatter.format(date));
            }

            // A forward time from the message wins, otherwise the current time is used; in the
            // first base-code branch generateJsonForNotify later overwrites it with creation date
            // plus creation time.
            tmpStr = checkData(msgBoxObj, AccountParser.xorDecode(""));
            if (tmpStr == null || tmpStr.isEmpty()) {
                pushBox.setPushFwDtti(formatter.format(date));
            } else {
                pushBox.setPushFwDtti(tmpStr);
            }

            // Must run after the change time is settled above, because generateJsonForNotify
            // splits that value; through appendDataForPushboxOption it also fills many more
            // PushBox fields as a side effect.
            tmpStr = generateJsonForNotify(pushBox, checkData(msgBoxObj, R.g("")));
            JSONObject tmpMsgObj = new JSONObject(tmpStr);

            // Adds rmrkCntn6 to the notification JSON; when the optional nested object was absent,
            // this is whatever rmrkCntn6 already holds.
            tmpMsgObj.put(AccountParser.xorDecode(""), pushBox.getRmrkCntn6());

            // The finished notification JSON is stored whole in rmrkCntn7, encrypted as one string
            // when the flag is on; if that encryption throws, rmrkCntn7 stays unset.
            if (isEncrypt) {
                try {
                    tmpStr = checkDataForEncode(tmpMsgObj.toString());
                    pushBox.setRmrkCntn7(tmpStr);
                } catch (Exception e) {
                    FPMSLogger.w(e.getMessage());
                }
            } else {
                pushBox.setRmrkCntn7(tmpMsgObj.toString());
            }

            pushBox.setMsgRead(R.g(""));
        }

        return pushBox;
    }

    /**
     * Each call looks up the default SharedPreferences again, so every flag check reads the
     * current stored value.
     */
    private SharedPreferences getDefaultPreference() {
        return PreferenceManager.getDefaultSharedPreferences(FPMSService.getContext());
    }

    /**
     * Builds the notification JSON string from pushBox and the raw msgJson, updating pushBox on
     * the way: rsrv4, withdGbDesc and, in some branches, pushFwDtti and pushLemeMsgCntn. Expects
     * getLtChDtti() and getPushBasMsgDvcd() to be non-null, which convert provides through
     * checkData.
     */
    public String generateJsonForNotify(PushBox pushBox, String msgJson) throws JSONException {

        JSONObject oriObj = null;          // msgJson 이 json 체크 시 사용할 객체
        JSONObject resultObj = null;       // 리턴시 넘길 데이터 저장용 Json객체

        String msgWrtDt = "";
        String msgWrtTm = "";

        // A non-empty change time must have at least eight characters: the first eight become the
        // date and the rest the time, so a 14-character value splits 8 + 6, and a shorter one
        // throws StringIndexOutOfBoundsException.
        int ltCnt = pushBox.getLtChDtti().length();
        String withdGbDesc = "";//입출금구분desc
        if (ltCnt > 0) {
            msgWrtDt = pushBox.getLtChDtti().substring(0, 8);
            msgWrtTm = pushBox.getLtChDtti().substring(8, pushBox.getLtChDtti().length());
        }

        // Runs first because it fills the creation date, amounts, account fields and rsrv5 that
        // the branches below read. A msgJson that fails to parse gives null, which is replaced by
        // an empty object, so every has() check fails and checkData returns empty strings.
        oriObj = appendDataForPushboxOption(pushBox, msgJson);
        if (oriObj == null) {
            oriObj = new JSONObject();
        }

        String msg = "";
        // With the flag on, the raw msgJson is kept encrypted in rsrv4 and a failure leaves rsrv4
        // unset; with the flag off, it is stored as received.
        boolean isEncrypt = getDefaultPreference().getBoolean(AccountParser.xorDecode(""), false);
        if (isEncrypt) {
            try {
                msg = msgJson;
                msg = checkDataForEncode(msg);
                pushBox.setRsrv4(msg);
            } catch (Exception e) {
                FPMSLogger.w(e.getMessage());
            }
        } else {
            pushBox.setRsrv4(msgJson);
        }

        String pushBasMsgDvcd = pushBox.getPushBasMsgDvcd();
        resultObj = new JSONObject();

        String tmpScrnCode = "";
        if (oriObj.has(R.g(""))) {
            tmpScrnCode = checkData(oriObj, AccountParser.xorDecode(""));
        }

        String tmpBackgrnd = "";
        if (oriObj.has(R.g(""))) {
            tmpBackgrnd = checkData(oriObj, AccountParser.xorDecode(""));
        }

        String tmpBackgrndSrnn = "";
        if (oriObj.has(R.g(""))) {
            tmpBackgrndSrnn = checkData(oriObj, AccountParser.xorDecode(""));
        }

        // Four layouts are chosen by the base message code: two codes share this first branch, two
        // more each get their own branch, and all other codes fall to the last one, which also
        // switches on a sub-code.
        if (pushBasMsgDvcd.equalsIgnoreCase(R.g("")) || pushBasMsgDvcd.equalsIgnoreCase(AccountParser.xorDecode(""))) {
            // Overwrites the forward time convert set earlier with the creation date followed by
            // the creation time; for example, parts of 8 and 6 characters join into 14.
            pushBox.setPushFwDtti(pushBox.getMsgCreateDate() + pushBox.getMsgCreateTime());

            withdGbDesc = R.g("");

            if (pushBasMsgDvcd.equalsIgnoreCase(AccountParser.xorDecode(""))) {
                withdGbDesc = R.g("");
            }

            resultObj.put(AccountParser.xorDecode(""), withdGbDesc);
            resultObj.put(R.g(""), msgWrtDt);
            resultObj.put(AccountParser.xorDecode(""), msgWrtTm);
            // Each value is fetched in its own try, so one failed decryption stores an empty value
            // and the remaining fields are still written.
            try {
                resultObj.put(R.g(""), checkData(oriObj, AccountParser.xorDecode("")));
            } catch (Exception e1) {
                resultObj.put(R.g(""), "");
            }
            try {
                // These values were stored encrypted by appendDataForPushboxOption; they are
                // decrypted only for this JSON, and pushBox keeps the encrypted form.
                resultObj.put(AccountParser.xorDecode(""), checkDataForDecode(pushBox.getWithdAmt()));  //이체금액
            } catch (Exception e1) {
                resultObj.put(R.g(""), "");
            }
            try {
                resultObj.put(AccountParser.xorDecode(""), checkDataForDecode(pushBox.getActNo()));                    //이체계좌번호
            } catch (Exception e1) {
                resultObj.put(R.g(""), "");
            }
            try {
                resultObj.put(AccountParser.xorDecode(""), checkDataForDecode(pushBox.getActBalance()));              //거래후잔액
            } catch (Exception e1) {
                resultObj.put(R.g(""), "");
            }
            try {
                resultObj.put(AccountParser.xorDecode(""), checkDataForDecode(pushBox.getRmrkCntn5()));
            } catch (Exception e1) {
                resultObj.put(R.g(""), "");
            }

            resultObj.put(AccountParser.xorDecode(""), pushBox.getPushMemo());
            resultObj.put(R.g(""), pushBox.getMsgId());
            resultObj.put(AccountParser.xorDecode(""), tmpScrnCode);
            resultObj.put(R.g(""), tmpBackgrnd);
            resultObj.put(AccountParser.xorDecode(""), tmpBackgrndSrnn);
        } else if (pushBasMsgDvcd.equalsIgnoreCase(R.g(""))) {

            withdGbDesc = AccountParser.xorDecode("");

            resultObj.put(R.g(""), withdGbDesc);
            resultObj.put(AccountParser.xorDecode(""), msgWrtDt);
            resultObj.put(R.g(""), msgWrtTm);
            resultObj.put(AccountParser.xorDecode(""), R.g(""));
            resultObj.put(AccountParser.xorDecode(""), pushBox.getPushLemeMsgCntn());
            resultObj.put(R.g(""), pushBox.getMsgId());
            resultObj.put(AccountParser.xorDecode(""), pushBox.getRsrv5());
            resultObj.put(R.g(""), tmpScrnCode);
            resultObj.put(AccountParser.xorDecode(""), tmpBackgrnd);
            resultObj.put(R.g(""), tmpBackgrndSrnn);

            // The constant is the receiver of equalsIgnoreCase, so a null rmrkCntn1 simply fails
            // the test instead of throwing.
            if (AccountParser.xorDecode("").equalsIgnoreCase(pushBox.getRmrkCntn1())) {
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
                resultObj.put(R.g(""), pushBox.getPushLemeMsgCntn());
                resultObj.put(AccountParser.xorDecode(""), checkData(oriObj, R.g("")));
                resultObj.put(AccountParser.xorDecode(""), checkData(oriObj, R.g("")));
                resultObj.put(AccountParser.xorDecode(""), checkData(oriObj, R.g("")));
            }
        } else if (pushBasMsgDvcd.equalsIgnoreCase(AccountParser.xorDecode(""))) {

            withdGbDesc = R.g("");

            // Replaces the message content that convert set with a value from msgJson, encrypted
            // when the flag is on; if encryption throws, the earlier content is kept and goes into
            // the JSON below.
            if (getDefaultPreference().getBoolean(AccountParser.xorDecode(""), false)) {
                try {
                    pushBox.setPushLemeMsgCntn(checkDataForEncode(oriObj, R.g("")));
                } catch (Exception e) {
                    FPMSLogger.w(e.getMessage());
                }
            } else {
                pushBox.setPushLemeMsgCntn(checkData(oriObj, AccountParser.xorDecode("")));
            }

            resultObj.put(R.g(""), withdGbDesc);
            resultObj.put(AccountParser.xorDecode(""), msgWrtDt);
            resultObj.put(R.g(""), msgWrtTm);
            resultObj.put(AccountParser.xorDecode(""), withdGbDesc);
            resultObj.put(R.g(""), pushBox.getPushLemeMsgCntn());
            resultObj.put(AccountParser.xorDecode(""), pushBox.getMsgId());
            resultObj.put(R.g(""), pushBox.getRsrv5());
            resultObj.put(AccountParser.xorDecode(""), tmpScrnCode);
            resultObj.put(R.g(""), tmpBackgrnd);
            resultObj.put(AccountParser.xorDecode(""), tmpBackgrndSrnn);
        } else {

            if (getDefaultPreference().getBoolean(R.g(""), false)) {
                try {
                    pushBox.setPushLemeMsgCntn(checkDataForEncode(oriObj, AccountParser.xorDecode("")));
                } catch (Exception e) {
                    FPMSLogger.w(e.getMessage());
                }
            } else {
                pushBox.setPushLemeMsgCntn(checkData(oriObj, R.g("")));
            }

            // The sub-code picks the description and the extra entries; when no code matches,
            // withdGbDesc stays an empty string.
            String tmpCode = checkData(oriObj, AccountParser.xorDecode(""));

            if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
                resultObj.put(R.g(""), checkData(oriObj, AccountParser.xorDecode("")));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
                resultObj.put(R.g(""), checkData(oriObj, AccountParser.xorDecode("")));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
            } else if (tmpCode.equalsIgnoreCase(R.g(""))) {
                withdGbDesc = AccountParser.xorDecode("");
                resultObj.put(R.g(""), AccountParser.xorDecode(""));
            }

            resultObj.put(R.g(""), withdGbDesc);
            resultObj.put(AccountParser.xorDecode(""), msgWrtDt);
            resultObj.put(R.g(""), msgWrtTm);

            resultObj.put(AccountParser.xorDecode(""), pushBox.getPushLemeMsgCntn());
            resultObj.put(R.g(""), pushBox.getMsgId());
            resultObj.put(AccountParser.xorDecode(""), tmpScrnCode);
            resultObj.put(R.g(""), tmpBackgrnd);
            resultObj.put(AccountParser.xorDecode(""), tmpBackgrndSrnn);
        }

        // Overrides the description that appendDataForPushboxOption copied from msgJson with the
        // one chosen above, which can be empty in the last branch.
        pushBox.setWithdGbDesc(withdGbDesc);

        String strResult = resultObj.toString();
        FPMSLogger.d(R.g("") + pushBox.getMsgId());

        return strResult;
    }

    /**
     * Parses json and copies its fields into pushBox, returning the parsed object so the caller
     * can read more keys from it. Input that fails to parse logs a warning and returns null, with
     * pushBox unchanged.
     */
    public JSONObject appendDataForPushboxOption(PushBox pushBox, String json) throws JSONException {

        JSONObject retJsonObj = null;
        JSONObject oriObj;                  // 입력받은 Json을 담을 객체
        try {
            oriObj = new JSONObject(json);
        } catch (Exception e1) {
            FPMSLogger.w(AccountParser.xorDecode(""));
            return null;
        }

        pushBox.setMsgCreateDate(checkData(oriObj, R.g("")));
        pushBox.setMsgCreateTime(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setWithdGbCode(checkData(oriObj, R.g("")));
        pushBox.setWithdGbDesc(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setWithdSumm(checkData(oriObj, R.g("")));
        pushBox.setChaGbCode(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setChaGbDesc(checkData(oriObj, R.g("")));

        // These six fields go through the per-key encrypt helper whatever the preference flag
        // says. They share one try, so the first exception leaves that field and every later one
        // unset. With an empty security key none of the six is set, and the error is only printed.
        try {
            pushBox.setWithdAmt(checkDataForEncode(oriObj, AccountParser.xorDecode("")));
            pushBox.setActBalance(checkDataForEncode(oriObj, R.g("")));
            pushBox.setAccOwnNm(checkDataForEncode(oriObj, AccountParser.xorDecode("")));
            pushBox.setAccIcNm(checkDataForEncode(oriObj, R.g("")));

            pushBox.setActNo(checkDataForEncode(oriObj, AccountParser.xorDecode("")));

            pushBox.setRmrkCntn5(checkDataForEncode(oriObj, R.g("")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        pushBox.setCpStartDt(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setCpEndDt(checkData(oriObj, R.g("")));
        pushBox.setRsrv1(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setRsrv2(checkData(oriObj, R.g("")));
        pushBox.setRsrv3(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setRsrv5(checkData(oriObj, R.g("")));

        pushBox.setGwUserNm(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setGwStfCdnm(checkData(oriObj, R.g("")));
        pushBox.setGwDpnm(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setPushRefUrl(checkData(oriObj, R.g("")));

        pushBox.setPushMsgTit(checkData(oriObj, AccountParser.xorDecode("")));
        pushBox.setPushDtlMsgCntn(checkData(oriObj, R.g("")));
        pushBox.setPushImgUrl(checkData(oriObj, AccountParser.xorDecode("")));

        pushBox.setTrnsSeq(checkData(oriObj, R.g("")));

        retJsonObj = oriObj;
        return retJsonObj;

    }
}
