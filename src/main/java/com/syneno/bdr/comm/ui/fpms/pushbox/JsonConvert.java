package com.syneno.bdr.comm.ui.fpms.pushbox;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvert {

    /**
     * 문자열 치환 메소드
     * @param base 치환할 문자열
     */
    String replaceOccurrenceStr(String base);

    /**
     * JSON 객체에서 필요한 내용을 추출하여 REAL PUSHBOX 객체생성
     * @param message PUSHBOX JSON 객체
     * @return 저장된 REAL PUSHBOX
     * @throws JSONException
     */
    PushBox convert(JSONObject message) throws JSONException ;
}
