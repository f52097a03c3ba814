package kr.co.cynenia.smart.sqlite;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kr.co.cynenia.common.base.converter.CaseFormatter;
import kr.co.cynenia.common.base.databinder.ObjectMapperForSQLite;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's DAOs on the shared SqliteTxService database. A condition is a column-to-value
 * map (or the same as a JSON string); its values are bound as parameters, joined with AND, after
 * " WHERE " when appendWhere is set or else after " AND ". A VO is stored in the table named after
 * its class in snake case (PushBox -> PUSH_BOX).
 */
public class SqliteDaoHelper {

	protected Context context;
	protected String dbName;
	protected String encryptKey;

	public SqliteDaoHelper(Context context, String dbName, String encryptKey) {
		this.context = context;
		this.dbName = dbName;
		this.encryptKey = encryptKey;
	}

	public ArrayList<?> getList(String sql, HashMap<String, Object> paramMap, Class<?> voClass) {
		return select(sql, paramMap, voClass, true);
	}

	public ArrayList<?> getList(String sql, String condition, Class<?> voClass, boolean appendWhere) {
		return select(sql, toMap(condition), voClass, appendWhere);
	}

	/**
	 * The first row, or null.
	 */
	public Object get(String sql, HashMap<String, Object> paramMap, Class<?> voClass) {
		ArrayList<?> list = getList(sql, paramMap, voClass);
		return list.isEmpty() ? null : list.get(0);
	}

	public Object get(String sql, String condition, Class<?> voClass, boolean appendWhere) {
		ArrayList<?> list = getList(sql, condition, voClass, appendWhere);
		return list.isEmpty() ? null : list.get(0);
	}

	public void insertData(Object vo, boolean queryLog) {
		JSONObject json = ObjectMapperForSQLite.toJsonObjectForSQLite(vo);
		ContentValues values = new ContentValues();
		for (Iterator<String> it = json.keys(); it.hasNext();) {
			String key = it.next();
			values.put(key, json.opt(key) == JSONObject.NULL ? null : String.valueOf(json.opt(key)));
		}
		SqliteTxService service = SqliteTxService.getSharedInstance();
		service.getWritableDatabase().insertOrThrow(
				CaseFormatter.toSnakeCase(vo.getClass().getSimpleName(), ObjectMapperForSQLite.getSnakeCaseToUpperValue()),
				null, values);
	}

	private ArrayList<?> select(String sql, Map<String, Object> condition, Class<?> voClass, boolean appendWhere) {
		StringBuilder where = new StringBuilder();
		ArrayList<String> args = new ArrayList<String>();
		if (condition != null) {
			for (Map.Entry<String, Object> e : condition.entrySet()) {
				where.append(where.length() == 0 ? (appendWhere ? " WHERE " : " AND ") : " AND ");
				where.append(e.getKey()).append(" = ?");
				args.add(String.valueOf(e.getValue()));
			}
		}
		return SqliteTxService.getSharedInstance().query(sql + where, args.toArray(new String[0]), voClass);
	}

	private static HashMap<String, Object> toMap(String condition) {
		if (condition == null || condition.isEmpty()) {
			return null;
		}
		try {
			JSONObject json = new JSONObject(condition);
			HashMap<String, Object> map = new HashMap<String, Object>();
			for (Iterator<String> it = json.keys(); it.hasNext();) {
				String key = it.next();
				map.put(key, json.get(key));
			}
			return map;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}
}
