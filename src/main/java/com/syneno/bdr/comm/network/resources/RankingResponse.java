package com.syneno.bdr.comm.network.resources;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.JsonUtil;

/** Parses a ranking reply into a RankingVO; also a decoder stand-in holder. */
public class RankingResponse {
    private RankingVO ranking = new RankingVO();

    public RankingResponse(String json) {
        JSONObject object = JsonUtil.parseJsonObject(json);
        ranking.setStatus(JsonUtil.optNonEmptyString(object, decode("")));
        ranking.setTitle(JsonUtil.optNonEmptyString(object, decode("")));
        ranking.setSubtitle(JsonUtil.optNonEmptyString(object, decode("")));
        JSONArray array = JsonUtil.optJsonArray(object, decode(""));
        for (int i = 0; i < array.length(); i++) {
            JSONObject itemObject = JsonUtil.getJsonObjectAt(array, i);
            RankingVO.RankItem item = new RankingVO.RankItem();
            item.setName(JsonUtil.optNonEmptyString(itemObject, decode("")));
            item.setCode(JsonUtil.optNonEmptyString(itemObject, decode("")));
            item.setDetail(JsonUtil.optNonEmptyString(itemObject, decode("")));
            item.setImageUrl(JsonUtil.optNonEmptyString(itemObject, decode("")));
            item.setType(JsonUtil.optNonEmptyString(itemObject, decode("")));
            item.setValue(JsonUtil.optNonEmptyString(itemObject, decode("")));
            ranking.addItem(item);
        }
    }

    public RankingVO parse() {
        return ranking;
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
