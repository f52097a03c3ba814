/*
 * ParamMap subclass carrying ExerciseRecord entries plus title, count, date, type, status and
 * author, exposed through plain accessors. toString joins R.g and JsonUtil.xorTransform pieces
 * around the date and the entry count. Title, count, type, status and author are not part of that
 * text.
 */
package app.core;

import android.arch.lifecycle.livedata.core.R;

import java.util.ArrayList;

public class SearchResult extends ParamMap {

	private ArrayList<ExerciseRecord> entries;
	private String title;
	/**
	 * Boxed Integer, so getCount returns null until setCount is called.
	 */
	private Integer count;
	private String date;

	private String type;
	private String status;
	private String author;

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(R.g(""));
		// String concatenation prints an unset date as "null".
		sb.append(JsonUtil.xorTransform("")+date+R.g(""));
		// A null entry list counts as 0. A list of three records prints 3.
		sb.append(JsonUtil.xorTransform("")+(entries != null? entries.size():0)+R.g(""));
		sb.append(JsonUtil.xorTransform(""));

		return sb.toString();
	}
	
	public void setCount(Integer count) {
		this.count = count;
	}
	public ArrayList<ExerciseRecord> getEntries() {
		return entries;
	}
	public String getTitle() {
		return title;
	}
	public void setEntries(ArrayList<ExerciseRecord> entries) {
		this.entries = entries;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public Integer getCount() {
		return count;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDate() {
		return date;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public String getAuthor() {
		return author;
	}

	public String getStatus() {
		return status;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
}
