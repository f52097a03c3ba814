/*
 * Data holder for a course reply: text fields plus two lazily created lists of ProfileBean paths
 * and IntroPopupMessage checkpoints. The constructor calls reset, so the text fields start empty
 * and both lists exist. The add methods and getters always append to or return the same list
 * objects. The alias methods at the end let reply parsers fill the same two lists under other
 * names.
 */
package app.core;

import java.util.ArrayList;

public class CourseData extends ApiResult {

	private String name;
	private String description;
	private String address;
	private String code;
	private ArrayList<ProfileBean> paths;
	private ArrayList<IntroPopupMessage> checkpoints;

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * The given list is copied into the stored one with addAll; passing null throws
	 * NullPointerException.
	 */
	public void addPaths(ArrayList<ProfileBean> path) {
		if(this.paths == null) {
			this.paths = new ArrayList<>();
		}

		this.paths.addAll(path);
	}

	public void addCheckpoints(ArrayList<IntroPopupMessage> checkpoint) {
		if(this.checkpoints == null) {
			this.checkpoints = new ArrayList<>();
		}

		this.checkpoints.addAll(checkpoint);
	}

	/**
	 * The live list is returned, not a copy, so changes the caller makes show up in this object.
	 */
	public ArrayList<ProfileBean> getPaths() {
		if(this.paths == null) {
			this.paths = new ArrayList<>();
		}

		return this.paths;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * The lists are cleared in place, so any list obtained earlier from getPaths or getCheckpoints
	 * becomes empty too. Text fields become empty strings rather than null.
	 */
	public void reset() {
		this.setName("");
		this.setDescription("");
		this.setAddress("");
		this.setCode("");
		if(this.paths == null) {
			this.paths = new ArrayList<>();
		}

		if(this.checkpoints == null) {
			this.checkpoints = new ArrayList<>();
		}

		this.paths.clear();
		this.checkpoints.clear();
	}

	public String getName() {
		return this.name;
	}

	public void addPath(ProfileBean path) {
		if(this.paths == null) {
			this.paths = new ArrayList<>();
		}

		this.paths.add(path);
	}

	public String getCode() {
		return this.code;
	}

	public CourseData() {
		super();
		this.reset();
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public ArrayList<IntroPopupMessage> getCheckpoints() {
		if(this.checkpoints == null) {
			this.checkpoints = new ArrayList<>();
		}

		return this.checkpoints;
	}

	public void addCheckpoint(IntroPopupMessage checkpoint) {
		if(this.checkpoints == null) {
			this.checkpoints = new ArrayList<>();
		}

		this.checkpoints.add(checkpoint);
	}

	public String getAddress() {
		return this.address;
	}

	public void setName(String name) {
		this.name = name;
	}

    private String title;
    private String date;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    // ResponseParser hands the update options in as user profiles: they are the checkpoints IntroLoadTask reads
    public void addUserProfile(IntroPopupMessage userProfile) {
        addCheckpoint(userProfile);
    }

    /**
     * Same list object as getCheckpoints.
     */
    public ArrayList<IntroPopupMessage> getUpdateOptions() {
        return getCheckpoints();
    }

    // the intro pages of the reply, kept as the paths
    public void addCheckpoint(ProfileBean page) {
        addPath(page);
    }

    /**
     * Same list object as getPaths.
     */
    public ArrayList<ProfileBean> getIntroData() {
        return getPaths();
    }

    private String id;
    private String subtitle;
    private String imageUrl;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
