/*
 * Parses a payload by walking down two nested JSON objects, then copies four strings from the
 * inner object into a SessionData that getProfile returns.
 */
package app.core;

import android.support.mediacompat.R;

import org.json.JSONObject;

public class SettingsParser {

    public SettingsParser(String payload) {
        JSONObject root = JsonUtil.parseJsonObject(payload);
        // Each level is read with optJsonObject, so whatever it returns for a missing key is
        // passed on as the container for the next lookup.
        JSONObject container = JsonUtil.optJsonObject(root,
                GoalResultParser.decodeText(""));
        JSONObject body = JsonUtil.optJsonObject(container,
                R.g(""));

        profile.setSubtitle(JsonUtil.optNonEmptyString(body,
                GoalResultParser.decodeText("")));
        profile.setCode(JsonUtil.optNonEmptyString(body,
                R.g("")));
        profile.setLabel(JsonUtil.optNonEmptyString(body,
                GoalResultParser.decodeText("")));
        profile.setNotes(JsonUtil.optNonEmptyString(body,
                R.g("")));
    }

    public SessionData getProfile() {
        return profile;
    }

    private SessionData profile = new SessionData();
}
