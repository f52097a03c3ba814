package app.core;

import java.io.Serializable;

public class RecordBean implements Serializable{
	private String first;
	private String second;
	private String third;
	private String fourth;
	private String fifth;
	private String sixth;
	private String seventh;

	private String eighth;

	public RecordBean() {
		this.clear();
	}

	public RecordBean(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
	}

	public void clear() {
		this.setFirst("");
		this.setSecond("");
		this.setThird("");
		this.setFourth("");
		this.setFifth("");
		this.setSixth("");
		this.setSeventh("");
		this.setEighth("");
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

	/**
	 * @return the sixth
	 */
	public String getSixth() {
		return sixth;
	}

	/**
	 * @param sixth the sixth to set
	 */
	public void setSixth(String sixth) {
		this.sixth = sixth;
	}

	/**
	 * @return the seventh
	 */
	public String getSeventh() {
		return seventh;
	}

	/**
	 * @param seventh the seventh to set
	 */
	public void setSeventh(String seventh) {
		this.seventh = seventh;
	}

	/**
	 * @return the eighth
	 */
	public String getEighth() {
		return eighth;
	}

	/**
	 * @param eighth the eighth to set
	 */
	public void setEighth(String eighth) {
		this.eighth = eighth;
	}

    private String name;
    private String category;
    private String date;
    private String value;
    private String unit;
    private String status;
    private String description;
    private String code;

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The travel list's names for the fields its parser (JsonResponseParser) fills. */
    public String getTitle() {
        return name;
    }

    public String getAddress() {
        return description;
    }

    public String getImageUrl() {
        return value;
    }

    public String getThumbnailUrl() {
        return unit;
    }

    public String getCode() {
        return code;
    }
}
