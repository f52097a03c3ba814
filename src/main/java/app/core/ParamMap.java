package app.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Wraps a string-keyed map that may be null. Reads return null or 0 while there is no map, and the
 * first put creates a LinkedHashMap, so values keep their insertion order.
 */
public class ParamMap implements Serializable {
	public Object getValue(String key) {
		if (map != null) {
			return map.get(key);
		}
		else {
			return null;
		}
	}

	public HashMap<String, Object> getMap() {
		return map;
	}

	/**
	 * Replaces the map outright, null included; a later put then starts a new map.
	 */
	public void setMap(HashMap<String, Object> map) {
		this.map = map;
	}

	public int size2() {
		if (map != null) {
			return map.size();
		}
		else {
			return 0;
		}
	}

	/**
	 * The lazily created map keeps insertion order, but a map passed to setMap keeps whatever
	 * ordering it has.
	 */
	public void put(String key, Object value) {
		if (map == null) {
			map = new LinkedHashMap<String, Object>();
		}
		map.put(key, value);
	}
	
	public HashMap<String, Object> map;
}
