package app.core;

public class SimpleTextBean extends BaseApiResponse {
	private String first;
	private String second;

	public SimpleTextBean(String first, String second) {
		super();
		this.first = first;
		this.second = second;
	}
	
	public SimpleTextBean() {
		reset();
	}
	
	public void reset() {
		setSecond("");
		setFirst("");
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.second = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.first = second;
	}

    private String third;
    private String fourth;
    private String fifth;

    public void setThird(String third) {
        this.third = third;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }
}
