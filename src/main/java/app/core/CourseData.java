package app.core;

import java.util.ArrayList;

public class CourseData extends ApiResult {

	private String name;
	private String description;
	private String address;
	private String code;
	private ArrayList<ProfileBean> paths;
	private ArrayList<CourseCheckpoint> checkpoints;

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public void addPaths(ArrayList<ProfileBean> path) {
		if(this.paths == null) {
			this.paths = new ArrayList<>();
		}

		this.paths.addAll(path);
	}

	public void addCheckpoints(ArrayList<CourseCheckpoint> checkpoint) {
		if(this.checkpoints == null) {
			this.checkpoints = new ArrayList<>();
		}

		this.checkpoints.addAll(checkpoint);
	}

	public ArrayList<ProfileBean> getPaths() {
		if(this.paths == null) {
			this.paths = new ArrayList<>();
		}

		return this.paths;
	}

	public void setCode(String code) {
		this.code = code;
	}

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

	public ArrayList<CourseCheckpoint> getCheckpoints() {
		if(this.checkpoints == null) {
			this.checkpoints = new ArrayList<>();
		}

		return this.checkpoints;
	}

	public void addCheckpoint(CourseCheckpoint checkpoint) {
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
    private java.util.ArrayList<UserProfile2> userProfiles = new java.util.ArrayList<UserProfile2>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void addUserProfile(UserProfile2 userProfile) {
        userProfiles.add(userProfile);
    }
}
