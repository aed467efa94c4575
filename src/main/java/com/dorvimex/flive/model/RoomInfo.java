/*
 * Holds one room record and carries it between Android components as a Parcelable. The getters and
 * setters store and return fields unchecked, so any string or the template may be null.
 * writeToParcel and the Parcel constructor share one fixed field order that differs from the
 * declaration order. The nested RoomInfoTemplate is written as its own Parcelable inside that
 * stream.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间信息
 *
 */
public class RoomInfo implements Parcelable
{
	private String create_time;
	private int is_switch;
	private String login_name;
	private String page_url;
	private String plan_start_time;
	private String room_id;
	private String room_name;
	private int room_range;
	private String room_pic;
	private int room_status;
    private String share_url;
	private RoomInfoTemplate template;
	private int template_type;
	private String user_name;
	
	/**
	 * Android finds this public static CREATOR by name when unparceling; createFromParcel passes
	 * the parcel to the Parcel constructor.
	 */
	public static final Parcelable.Creator<RoomInfo> CREATOR = new Parcelable.Creator<RoomInfo>() {
		public RoomInfo createFromParcel(Parcel source) {
			return new RoomInfo(source);
		}

		public RoomInfo[] newArray(int size) {
			return new RoomInfo[size];
		}
	};

	/**
	 * Leaves every field at its Java default, null or zero, for callers that fill it through the
	 * setters.
	 */
	public RoomInfo() {
	}
	
	public String getCreate_time() {
		return this.create_time;
	}

	public int getIs_switch() {
		return this.is_switch;
	}

	public String getLogin_name() {
		return this.login_name;
	}

	public String getPage_url() {
		return this.page_url;
	}

	public String getPlan_start_time() {
		return this.plan_start_time;
	}

	public String getRoom_id() {
		return this.room_id;
	}

	public String getRoom_name() {
		return this.room_name;
	}

	public String getRoom_pic() {
		return this.room_pic;
	}

	public int getRoom_range() {
		return this.room_range;
	}

	public int getRoom_status() {
		return this.room_status;
	}

	public String getShare_url() {
		return this.share_url;
	}

	public RoomInfoTemplate getTemplate() {
		return this.template;
	}

	public int getTemplate_type() {
		return this.template_type;
	}

	public String getUser_name() {
		return this.user_name;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setIs_switch(int is_switch) {
		this.is_switch = is_switch;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public void setPage_url(String page_url) {
		this.page_url = page_url;
	}

	public void setPlan_start_time(String plan_start_time) {
		this.plan_start_time = plan_start_time;
	}

	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}

	public void setRoom_name(String room_name) {
		this.room_name = room_name;
	}

	public void setRoom_pic(String room_pic) {
		this.room_pic = room_pic;
	}

	public void setRoom_range(int room_range) {
		this.room_range = room_range;
	}

	public void setRoom_status(int room_status) {
		this.room_status = room_status;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setTemplate(RoomInfoTemplate template) {
		this.template = template;
	}

	public void setTemplate_type(int template_type) {
		this.template_type = template_type;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	/**
	 * Zero means the flattened form holds no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * This order is the wire format that the Parcel constructor replays. Adding or moving a write
	 * without the matching read shifts every later field; for example, swapping room_status and
	 * room_name here would make readInt consume string data.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.room_id);
    	dest.writeString(this.login_name);
    	dest.writeString(this.user_name);
    	dest.writeInt(this.room_status);
    	dest.writeString(this.room_name);
    	dest.writeString(this.room_pic);
    	dest.writeString(this.plan_start_time);
    	dest.writeInt(this.is_switch);
    	dest.writeInt(this.room_range);
    	dest.writeString(this.create_time);
    	// writeParcelable records the template's class name before its data, and a null template
    	// is stored as a null marker that reads back as null.
    	dest.writeParcelable(this.template, flags);
    	dest.writeInt(this.template_type);
    	dest.writeString(this.page_url);
    	dest.writeString(this.share_url);
	}
	
	public RoomInfo(Parcel p){
		this.room_id = p.readString();
    	this.login_name = p.readString();
    	this.user_name = p.readString();
    	this.room_status = p.readInt();
    	this.room_name = p.readString();
    	this.room_pic = p.readString();
    	this.plan_start_time = p.readString();
    	this.is_switch = p.readInt();
    	this.room_range = p.readInt();
    	this.create_time = p.readString();
    	// RoomInfoTemplate's class loader lets the framework resolve the class name written by
    	// writeParcelable. The cast holds because only a RoomInfoTemplate is written at this slot.
    	this.template = (RoomInfoTemplate) p.readParcelable(RoomInfoTemplate.class.getClassLoader());
    	this.template_type = p.readInt();
    	this.page_url = p.readString();
    	this.share_url = p.readString();
	}
}
