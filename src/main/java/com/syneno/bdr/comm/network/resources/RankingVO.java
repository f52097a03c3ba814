/*
 * Holds a ranking response: a title, a subtitle, a status string and a list of RankItem entries,
 * each carrying seven strings. Both no-argument constructors call reset, so a new object starts
 * with empty strings and an empty, non-null list. Items are appended through addItem or addItems,
 * which recreate the list if setItems stored null.
 */
package com.syneno.bdr.comm.network.resources;

import java.io.Serializable;
import java.util.ArrayList;

import app.core.BaseApiResponse;

public class RankingVO extends BaseApiResponse {

	/**
	 * The list is created here if it is null, because setItems can leave it null after
	 * construction.
	 */
	public void addItem(RankItem v) {

		if (items == null) {
			items = new ArrayList<RankingVO.RankItem>();
		}

		items.add(v);
	}

	public String getTitle() {
		return title;
	}

	private String status;

	public String getSubtitle() {
		return subtitle;
	}

	public RankingVO() {
		reset();
	}

	public static class RankItem implements Serializable {
		public String getValue() {
			return value;
		}

		public String getType() {
			return type;
		}

		/**
		 * reset sets all seven fields to empty strings, so getters on a new item never return
		 * null.
		 */
		public RankItem() {
			reset();
		}

		private String type;
		private String value;

		public void setCode(String code) {
			this.code = code;
		}

		public void setName(String name) {
			this.name = name;
		}

		private String code;
		private String name;
		private String imageUrl;

		public void setDetail(String detail) {
			this.detail = detail;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public void setExtra(String extra) {
			this.extra = extra;
		}

		/**
		 * extra is not assigned here and stays null, unlike the no-argument constructor.
		 */
		public RankItem(String name, String code, String detail, String image, String type, String value) {
			this.name = name; 
			this.code = code;
			this.detail = detail;
			this.imageUrl = image;
			this.type = type;
			this.value = value;
		}

		private String detail;
		private String extra;

		public void reset() {
			setName("");
			setCode("");
			setDetail("");
			setImageUrl("");
			setType("");
			setValue("");
			setExtra("");
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getDetail() {
			return detail;
		}

		public String getCode() {
			return code;
		}

		public String getName() {
			return name;

		}

		public String getExtra() {

			return extra;
		}
	}

	private ArrayList<RankItem> items;

	/**
	 * The existing list is cleared rather than replaced, so a list obtained earlier from getItems
	 * is emptied too.
	 */
	public void reset() {
		if (items == null) {
			items = new ArrayList<RankingVO.RankItem>();
		}

		items.clear();

		setSubtitle("");
		setTitle("");
		setStatus("");
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	private String title;
	private String subtitle;

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/**
	 * The live list is returned, so changes through it alter this response.
	 */
	public ArrayList<RankItem> getItems() {
		return items;
	}

	public void addItems(ArrayList<RankItem> items) {
		if (this.items == null) {
			this.items = new ArrayList<RankingVO.RankItem>();
		}
		// Passing null here throws NullPointerException from ArrayList.addAll.
		this.items.addAll(items);
	}

	public void setItems(ArrayList<RankItem> items) {
		this.items = items;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
