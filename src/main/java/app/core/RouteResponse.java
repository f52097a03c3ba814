/*
 * Response that carries a list of ExerciseRecordItem plus a title, description, user id and image
 * URL; the add methods create the list on demand. The default constructor calls reset, so those
 * four strings start as empty strings and the list starts empty.
 */
package app.core;

import java.util.ArrayList;

public class RouteResponse extends BaseApiResponse {
	private ArrayList<ExerciseRecordItem> items;
	private String title;
	private String description;
	private String userId;
	private String imageUrl;
	
	public void addAllItems(ArrayList<ExerciseRecordItem> paramList) {
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		this.items.addAll(paramList);
	}
	
	public void addItem(ExerciseRecordItem paramProfile) {
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		this.items.add(paramProfile);
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public String getImageUrl() {
		return this.imageUrl;
	}
	
	public ArrayList<ExerciseRecordItem> getItems() {
		return this.items;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public String getUserId() {
		return this.userId;
	}
	
	public void setDescription(String paramString) {
		this.description = paramString;
	}
	
	public void setImageUrl(String paramString) {
		this.imageUrl = paramString;
	}
	
	public void setItems(ArrayList<ExerciseRecordItem> paramArrayList) {
		this.items = paramArrayList;
	}
	
	public void setTitle(String paramString) {
		this.title = paramString;
	}
	
	public void setUserId(String paramString) {
		this.userId = paramString;
	}
	
	/**
	 * Clears the list in place, so any list already handed out by getItems also becomes empty.
	 * Type, code and userName are left unchanged.
	 */
	public void reset() {
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		this.items.clear();
		setDescription("");
		setImageUrl("");
		setTitle("");
		setUserId("");
	}
	
	public RouteResponse() {
		reset();
	}

    /**
     * reset does not touch these fields, so they stay null until their setters run.
     */
    private String type;
    private String code;
    private String userName;

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
