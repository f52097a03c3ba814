/*
 * Serializable bean of six string fields. The default constructor sets all six to empty strings.
 * The six-argument constructor takes them in the order user name, email, grade, birthday,
 * nickname, gender.
 */
package app.core;

import java.io.Serializable;

public class TravelSearchItem implements Serializable {
	private String email;
	private String grade;
	private String nickname;
	private String userName;
	private String birthday;
	private String gender;
	
	public TravelSearchItem() {
		clearAll();
	}
	
	public TravelSearchItem(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6) {
		setUserName(paramString1);
		setEmail(paramString2);
		setGrade(paramString3);
		setBirthday(paramString4);
		setNickname(paramString5);
		setGender(paramString6);
	}
	
	/**
	 * The default constructor also uses this, so a default-built item holds no null fields.
	 */
	public void clearAll() {
		setUserName("");
		setEmail("");
		setGrade("");
		setBirthday("");
		setNickname("");
		setGender("");
	}
	
	public String getBirthday() {
		return this.birthday;
	}
	
	public String getEmail() {
		return this.email;
	}
	
	public String getGender() {
		return this.gender;
	}
	
	public String getGrade() {
		return this.grade;
	}
	
	public String getNickname() {
		return this.nickname;
	}
	
	public String getUserName() {
		return this.userName;
	}
	
	public void setBirthday(String paramString) {
		this.birthday = paramString;
	}
	
	public void setEmail(String paramString) {
		this.email = paramString;
	}
	
	public void setGender(String paramString) {
		this.gender = paramString;
	}
	
	public void setGrade(String paramString) {
		this.grade = paramString;
	}
	
	public void setNickname(String paramString) {
		this.nickname = paramString;
	}
	
	public void setUserName(String paramString) {
		this.userName = paramString;
	}

	// a travel item found by the search screen: its type, id and code are read back from these fields
	public String getType() {
		// getType reads grade, getId reads email and getCode reads userName, so each pair shares
		// one value; for example, setGrade also changes what getType returns.
		return grade;
	}

	public String getId() {
		return email;
	}

	public String getCode() {
		return userName;
	}
}
