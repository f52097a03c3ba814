package app.core;

import java.io.Serializable;

/**
 * 사용자정보
 *
 */
public class ExerciseRecordItem implements Serializable {
    
    private String name;
    private String email;
    private String phone;
    private String photoUrl;
    private String gender;
    
    public String getGender() {
		return gender;
	}
    
    public void setGender(String gender) {
		this.gender = gender;
	}

    public ExerciseRecordItem() {
    	super();
    	reset();
    }

	public ExerciseRecordItem(String name, String email, String phone,
			String photoUrl, String gender) {
		this.name = name;
		this.email = email;
		this.phone = phone;
		this.photoUrl = photoUrl;
		this.gender = gender;
	}
	
	public void reset() {
		this.setName("");
		this.setEmail("");
		this.setPhone("");
		this.setPhotoUrl("");
		this.setGender("");
	}

    public String getEmail() {
        return email;
    }
    
    public void setEmail(String email) {
		this.email = email;
	}

    public String getName() {
        return name;
    }

    public void setName(String name) {
		this.name = name;
	}

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
		this.phone = phone;
	}

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}
}
