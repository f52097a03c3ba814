package app.core;

import java.io.Serializable;

public class StringRecord implements Serializable{
	private String first;
	private String second;
	private String third;
	private String fourth;
	private String fifth;

	public StringRecord() {
		this.clear();
	}

	public StringRecord(String first, String second, String third, String fourth, String fifth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	public void clear() {
		this.setFirst("");
		this.setSecond("");
		this.setThird("");
		this.setFourth("");
		this.setFifth("");
	}
	
	/**
	 * @param first the first to set
	 */
	public void setFirst(String first) {
		this.first = first;
	}

	/**
	 * @return the first
	 */
	public String getFirst() {
		return first;
	}

	/**
	 * @param second the second to set
	 */
	public void setSecond(String second) {
		this.second = second;
	}

	/**
	 * @return the second
	 */
	public String getSecond() {
		return second;
	}

	/**
	 * @param third the third to set
	 */
	public void setThird(String third) {
		this.third = third;
	}

	/**
	 * @return the third
	 */
	public String getThird() {
		return third;
	}

	/**
	 * @param fourth the fourth to set
	 */
	public void setFourth(String fourth) {
		this.fourth = fourth;
	}

	/**
	 * @return the fourth
	 */
	public String getFourth() {
		return fourth;
	}

	/**
	 * @param fifth the fifth to set
	 */
	public void setFifth(String fifth) {
		this.fifth = fifth;
	}

	/**
	 * @return the fifth
	 */
	public String getFifth() {
		return fifth;
	}

	// a goal of the goal lists: its id is the second value; the goal screens hand on the value to edit
	private String goalValue;

	public String getId() {
		return second;
	}

	public String getLabel() {
		return second;
	}

	public void setGoalValue(String goalValue) {
		this.goalValue = goalValue;
	}

	public String getGoalValue() {
		return goalValue;
	}

}
