package app.core;

import java.io.Serializable;

public class UserDetails implements Serializable
{
	private String firstName;	// 이름
	private String lastName;	// 성
	private String phone;
	private String gender;		// 성별
	private String birthday;	// 생일
	private String email;
	private String company;
	private String position;
	private String department;
	private String region;
	private String zipCode;	// 우편번호
	private String address;
	private String job;
	private String note;
	private String memo;
	
	public String getFirstName()
	{
		return firstName;
	}
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}
	public String getLastName()
	{
		return lastName;
	}
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}
	public String getPhone()
	{
		return phone;
	}
	public void setPhone(String phone)
	{
		this.phone = phone;
	}
	public String getGender()
	{
		return gender;
	}
	public void setGender(String gender)
	{
		this.gender = gender;
	}
	public String getBirthday()
	{
		return birthday;
	}
	public void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}
	public String getEmail()
	{
		return email;
	}
	public void setEmail(String email)
	{
		this.email = email;
	}
	public String getCompany()
	{
		return company;
	}
	public void setCompany(String company)
	{
		this.company = company;
	}
	public String getPosition()
	{
		return position;
	}
	public void setPosition(String position)
	{
		this.position = position;
	}
	public String getDepartment()
	{
		return department;
	}
	public void setDepartment(String department)
	{
		this.department = department;
	}
	public String getRegion()
	{
		return region;
	}
	public void setRegion(String region)
	{
		this.region = region;
	}
	public String getZipCode()
	{
		return zipCode;
	}
	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}
	public String getAddress()
	{
		return address;
	}
	public void setAddress(String address)
	{
		this.address = address;
	}
	public String getJob()
	{
		return job;
	}
	public void setJob(String job)
	{
		this.job = job;
	}
	public String getNote()
	{
		return note;
	}
	public void setNote(String note)
	{
		this.note = note;
	}

	public String getMemo()
	{
		return memo;
	}

	public void setMemo(String memo)
	{
		this.memo = memo;
	}
	
	public void clear()
	{
		this.setFirstName("");
		this.setLastName("");
		this.setPhone("");
		this.setEmail("");
		this.setGender("");
		this.setBirthday("");
		this.setCompany("");
		this.setRegion("");
		this.setDepartment("");
		this.setPosition("");
		this.setZipCode("");
		this.setAddress("");
		this.setJob("");
		this.setNote("");
		this.setMemo("");
	}

	// a main-screen banner is parsed into these fields: its link is read back from them
	public String getLinkType()
	{
		return address;
	}

	public String getLinkUri()
	{
		return job;
	}

	public String getLinkUrl()
	{
		return email;
	}

	public String getFirstQueryValue()
	{
		return region;
	}

	public String getSecondQueryValue()
	{
		return company;
	}
}
