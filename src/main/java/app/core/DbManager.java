/*
 * Keeps one shared SQLite connection, opened writable through AppDatabaseHelper, and maps
 * TravelItem and TrackLocationPoint objects to and from two tables. Callers get it from
 * getInstance, which builds it on the first call; release closes it and clears the slot, so the
 * next getInstance builds a fresh one. Writes go through toTrackValues and toPointValues, which
 * fill columns 1 to 9 of each column array by position. The find methods read cursor columns 0 to
 * 9 back by the same positions. save calls findTrackId to choose between insert and update.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.core.R;

import java.util.ArrayList;

/**
 * SQLite DB 관리 싱글톤 클래스.
 */
public class DbManager {
	private SQLiteOpenHelper helper;
	private SQLiteDatabase database;
	private static final String trackTable = R.g("");
	private static final String settingTable = android.support.v7.recyclerview.R.g("");
	private static DbManager instance = null;
	
	/**
	 * Order matters here: index 7 holds the detail text that findTrackId compares, and
	 * toTrackValues never writes index 0.
	 */
	private static String[] trackColumns = {
			R.g(""), android.support.v7.recyclerview.R.g(""), R.g(""), android.support.v7.recyclerview.R.g(""), R.g(""),
			android.support.v7.recyclerview.R.g(""), R.g(""), android.support.v7.recyclerview.R.g(""), R.g(""), android.support.v7.recyclerview.R.g("") };
	
	private static String[] pointColumns = {
			R.g(""), android.support.v7.recyclerview.R.g(""), R.g(""), android.support.v7.recyclerview.R.g(""), R.g(""),
			android.support.v7.recyclerview.R.g(""), R.g(""), android.support.v7.recyclerview.R.g(""), R.g(""), android.support.v7.recyclerview.R.g("") };
	
	private DbManager(Context ctx) {
		helper = new AppDatabaseHelper(ctx);
		database = helper.getWritableDatabase();
	}

	/**
	 * Closes the database before the helper; the static instance still points here, so use release
	 * to clear the singleton as well.
	 */
	public void close() {
		this.database.close();
		this.helper.close();
	}

	/**
	 * Column 0 is not put, so its value is not set from the item; the readers load it back into
	 * the item's index.
	 */
	private ContentValues toTrackValues(TravelItem value) {
		ContentValues values = new ContentValues();
		values.put(trackColumns[1], value.getTitle());
		values.put(trackColumns[2], value.getStartDate());
		values.put(trackColumns[3], value.getEndDate());
		values.put(trackColumns[4], value.getStartTime());
		values.put(trackColumns[5], value.getEndTime());
		values.put(trackColumns[6], value.getPlace());
		values.put(trackColumns[7], value.getDetail());
		values.put(trackColumns[8], value.getImageUrl());
		values.put(trackColumns[9], value.getCount());
		return values;
	}

	private ContentValues toPointValues(TrackLocationPoint value) {
		ContentValues values = new ContentValues();
		values.put(pointColumns[1], value.getLabel());
		values.put(pointColumns[2], value.getLevel());
		values.put(pointColumns[3], value.getLatitude());
		values.put(pointColumns[4], value.getSpeed());
		values.put(pointColumns[5], value.getLongitude());
		values.put(pointColumns[6], value.getDistance());
		values.put(pointColumns[7], value.getStartTime());
		values.put(pointColumns[8], value.getSequence());
		values.put(pointColumns[9], value.getStatus());
		return values;
	}

	/**
	 * Runs the helper's upgrade routine directly on the open database, with old and new versions
	 * both 0; its effect is defined in AppDatabaseHelper.
	 */
	public void upgrade() {
		this.helper.onUpgrade(database, 0, 0);
	}

	/**
	 * Synchronized so two threads calling first at the same moment still get a single instance;
	 * the context matters only on the first call, and later calls ignore it.
	 */
	public static synchronized DbManager getInstance(Context context) {
		if(instance == null) instance = new DbManager(context);
		return instance;
	}
	
	/**
	 * Returns null before the first getInstance or after release, so callers must check for it.
	 */
	public static DbManager getExistingInstance() { return instance; }
	
	public static void release() {
		if(instance != null) {
			instance.close();
			instance = null;
		}
	}
	
	public boolean isOpen() {
		return database.isOpen();
	}

	/**
	 * Reopens only when the current database is closed, replacing the helper with a new one built
	 * from ctx.
	 */
	public void open(Context ctx) {
		if (!isOpen()) {
			helper = new AppDatabaseHelper(ctx);
			database = helper.getWritableDatabase();
		}
	}
	
	/**
	 * 운동 정보 삽입 또는 업데이트
	 * @param value 저장할 운동정보 데이터
	 * @return 성공 여부
	 */
	public boolean save(TravelItem value) {
		// 기존 데이터가 있으면 업데이트
		int index = findTrackId(value.getTitle(), value.getDetail());
		// insert returns -1 on failure; update returns the number of rows changed, so 0 means
		// nothing was updated.
		if(index < 0) {
			long result = database.insert(android.support.v7.recyclerview.R.g(""), null, toTrackValues(value));
			if(result == -1) return false;
		} else {
			
			// For example, if findTrackId found id 5, the update runs with "5" as its single
			// selection argument.
			long result = database.update(R.g(""), toTrackValues(value),
					android.support.v7.recyclerview.R.g(""), new String[] { String.valueOf(index) });
			
			if(result == 0) return false;
		}
		
		return true;
	}
	
    /**
     * 위치 데이터 저장
     * @return 성공 여부
     */
	public boolean savePoint(TrackLocationPoint point) {
		long result = database.insert(R.g(""), null, toPointValues(point));
		if(result == -1) return false;
		return true;
	}

	/**
	 * trackId 관련 데이터 일괄 삭제 처리
	 */
	public boolean deleteByTrackId(String trackId) {
		// The row counts of both deletes are discarded, so this returns true even when nothing was
		// removed.
		database.delete(R.g(""), android.support.v7.recyclerview.R.g(""), new String[] { trackId });
		database.delete(R.g(""), android.support.v7.recyclerview.R.g(""), new String[] { trackId });
		return true;
	}

	public boolean clearSavedTrack(String trackId) {
		return deleteByTrackId(trackId);
	}

	public boolean deleteRecord(String trackId) {
		return deleteByTrackId(trackId);
	}
	
	public ArrayList<TravelItem> findTracks(String userId) {
		ArrayList<TravelItem> values = new ArrayList<TravelItem>();

		Cursor cursor = database.query(R.g(""), null,
				android.support.v7.recyclerview.R.g(""), new String[] { userId }, null, null, null);
		// A null or closed cursor yields an empty list, never null.
		if (cursor == null || cursor.isClosed()) return values;

		if (!cursor.moveToFirst()) {
			cursor.close();
			return values;
		} else {
			do {
				TravelItem value = new TravelItem();

				// Reads by column position, so this relies on the table's column order matching
				// trackColumns.
				value.setIndex(cursor.getInt(0));
				value.setTitle(cursor.getString(1));
				value.setStartDate(cursor.getString(2));
				value.setEndDate(cursor.getString(3));
				value.setStartTime(cursor.getString(4));
				value.setEndTime(cursor.getString(5));
				value.setPlace(cursor.getString(6));
				value.setDetail(cursor.getString(7));
				value.setImageUrl(cursor.getString(8));
				value.setCount(cursor.getInt(9));

				values.add(value);
			} while (cursor.moveToNext());
			cursor.close();
		}

		return values;
	}

	/**
	 * Reads only the first matching row; with no match, or a null or closed cursor, it returns a
	 * new TravelItem with nothing loaded, never null.
	 */
	public TravelItem findTrack(String userId) {
		TravelItem value = new TravelItem();

		Cursor cursor = database.query(R.g(""), null,
				android.support.v7.recyclerview.R.g(""), new String[] { userId }, null, null, null);
		if (cursor != null && !cursor.isClosed()) {
			if (!cursor.moveToFirst()) {
				cursor.close();
				return value;
			} else {
				value.setIndex(cursor.getInt(0));
				value.setTitle(cursor.getString(1));
				value.setStartDate(cursor.getString(2));
				value.setEndDate(cursor.getString(3));
				value.setStartTime(cursor.getString(4));
				value.setEndTime(cursor.getString(5));
				value.setPlace(cursor.getString(6));
				value.setDetail(cursor.getString(7));
				value.setImageUrl(cursor.getString(8));
				value.setCount(cursor.getInt(9));
				cursor.close();
			}
		}

		return value;
	}

	/**
	 * 위치 데이터 리스트 조회
	 */
	public ArrayList<TrackLocationPoint> findPoints(String trackId, String key) {
		ArrayList<TrackLocationPoint> values = new ArrayList<TrackLocationPoint>();

		// trackId and key are passed as the two selection arguments, in that order.
		Cursor cursor = database.query(R.g(""), null,
				android.support.v7.recyclerview.R.g(""), new String[] { trackId, key }, null, null, null);
		if (cursor == null || cursor.isClosed()) return values;

		if (!cursor.moveToFirst()) { // 이동할 데이터가 없는 경우
			cursor.close();
			return values;
		} else {
			do {
				TrackLocationPoint value = new TrackLocationPoint();

				value.setIndex(cursor.getInt(0));
				value.setLabel(cursor.getString(1));
				value.setLevel(cursor.getInt(2));
				value.setLatitude(cursor.getDouble(3));
				value.setSpeed(cursor.getDouble(4));
				value.setLongitude(cursor.getDouble(5));
				value.setDistance(cursor.getDouble(6));
				value.setStartTime(cursor.getLong(7));
				value.setSequence(cursor.getInt(8));
				value.setStatus(cursor.getInt(9));

				values.add(value);
			} while (cursor.moveToNext()); // 이동할 데이터가 있는 경우
			cursor.close();
		}

		return values;
	}

	/**
	 * trackName으로 조회한 행 중 7번 칼럼이 trackId와 같은 행의 0번 칼럼 값 반환 (없으면 -1)
	 */
	public int findTrackId(String trackName, String trackId) {
		// Uses trackColumns as the projection, so cursor column 7 is the detail column that
		// toTrackValues writes.
		Cursor cursor = database.query(R.g(""), trackColumns,
				android.support.v7.recyclerview.R.g(""), new String[] { trackName }, null, null, null);
		if (cursor == null || cursor.isClosed()) return -1;

		if (!cursor.moveToFirst()) { // 이동할 데이터가 없는 경우
			cursor.close();
			return -1;
		} else {
			do {
				String value = cursor.getString(7);
				// Null or empty stored values never match, so an empty trackId never matches
				// either. Example: rows with column 7 "A" (id 3) and "B" (id 4) and trackId "B"
				// return 4.
				if (value != null && value.length() > 0 && value.equals(trackId)) {
					int id = cursor.getInt(0);
					cursor.close();
					return id;
				}
			} while (cursor.moveToNext()); // 이동할 데이터가 있는 경우
			cursor.close();
		}

		return -1;
	}

}
