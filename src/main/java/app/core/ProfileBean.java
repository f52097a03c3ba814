package app.core;

import java.io.Serializable;

public class ProfileBean implements Serializable {
	private String nickname;
	private String avatarUrl;
	private String phone;
	private String email;


	public void reset() {
		setEmail("");
		setAvatarUrl("");
		setNickname("");
		setPhone("");
	}


	public void setEmail(String email) {
		this.email = email;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	
	public String getEmail() {
		return email;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	
}
