/*
 * Holds one command message built from a JSON object: an id, a command name, an optional callback
 * and a string map of arguments, plus result and JSON fields that only their setters fill. The
 * JSON constructor checks the id before copying anything. The no-arg constructor starts id,
 * command and callback as empty strings.
 */
package kr.co.cynenia.fpms.sdk.message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.DataFormatException;

import org.json.JSONObject;

/**
 * <p>
 * Apps Raw Message
 * </p>
 */
public class FPMSMsg {
	protected String mId;
	protected String mCommand;
	protected String mCallBack;
	protected Map<String, String> mArgs = new HashMap<String,String>();
	protected String mResult;
	protected JSONObject mJsonObject;

	public FPMSMsg() {
		mId = "";
		mCommand = "";
		mCallBack = "";
	}

	/**
	 * Requires "id" to equal "FPNS" ignoring case, or throws DataFormatException; a missing "id"
	 * or "cmd" makes getString throw instead.
	 */
	public FPMSMsg(JSONObject json) throws Exception {
		String id = json.getString("id");

		if (!id.equalsIgnoreCase("FPNS")) {
			throw new DataFormatException("no id");
		}

		setId(id);
		setCommand(json.getString("cmd"));

		JSONObject arg = null;
		// isNull is true for both a missing key and a JSON null, so either case leaves the
		// argument map empty.
		if (!json.isNull("param")) {
			arg = json.getJSONObject("param");
		}

		if (arg != null) {
			for (Iterator<String> it = arg.keys(); it.hasNext();) {
				String key = it.next();
				// Each value is read with getString and stored as a string; keys already in the
				// map are overwritten.
				setArg(key, arg.getString(key));
			}
		}

		// When "callback" is absent, the callback stays null here, unlike the empty string the
		// no-arg constructor sets.
		if (!json.isNull("callback")) {
			setCallBack(json.getString("callback"));
		}
	}

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		this.mId = id;
	}

	public String getCommand() {
		return mCommand;
	}

	public void setCommand(String command) {
		this.mCommand = command;
	}

	public String getCallBack() {
		return mCallBack;
	}

	public void setCallBack(String callBack) {
		this.mCallBack = callBack;
	}

	public Map<String,String> getArgList() {
		return mArgs;
	}

	/**
	 * Keeps the caller's map by reference, so later setArg calls write into that map.
	 */
	public void setArgList(Map<String,String> argList) {
		this.mArgs = argList;
	}

	public void setArg(String key, String value) {
		mArgs.put(key, value);
	}

	public String getArg(String key) {
		// A missing key and a stored null both return "", so this getter never returns null.
		if (mArgs.get(key) == null) {
			return "";
		} else {
			return mArgs.get(key);
		}
	}

	public String getResult() {
		return mResult;
	}

	public void setResult(String mResult) {
		this.mResult = mResult;
	}

	public JSONObject getJsonObject() {
		return mJsonObject;
	}

	public void setJsonObject(JSONObject mJsonObject) {
		this.mJsonObject = mJsonObject;
	}

	@Override
	public String toString() {
		return new StringBuffer("")
		.append("ID : ").append(mId).append(", ")
		.append("Command : ").append(mCommand).append(", ")
		.append("Callback : ").append(" ").append(mCallBack).append(", ")
		.append("Arguments : ").append(" ").append(mArgs.toString())
		.toString();
	}
}
