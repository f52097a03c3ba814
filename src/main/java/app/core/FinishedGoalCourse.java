/*
 * Serializable holder of six personal text fields: name, nickname, age, phone, gender and address.
 * The constructor calls reset, which sets every field to an empty string, so a new instance
 * returns "" rather than null from each getter until a setter is given null.
 */
package app.core;

import java.io.Serializable;

public class FinishedGoalCourse implements Serializable {
	private String name;
	public String getName() {
		return name;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}
	public FinishedGoalCourse() {
		this.reset();
	}
	public String getPhone() {
		return phone;
	}

	/**
	 * Can also be called on a reused instance to clear it back to empty strings.
	 */
	public void reset() {
		this.setName("");
		this.setNickname("");
		this.setAge("");
		this.setPhone("");
		this.setGender("");
		this.setAddress("");
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	private String phone;
	private String age;
	public String getAddress() {

		return address;
	}

	public String getNickname() {
		return nickname;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	private String address;

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender() {
		return gender;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	private String nickname;
	private String gender;
	public void setName(String name) {
		this.name = name;
	}
}
