/*
 * Carries a template's id, name and picture string and flattens them into a Parcel, so it can
 * travel nested inside RoomInfo or on its own.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板信息
 *
 */
public class RoomInfoTemplate implements Parcelable 
{
	private String template_id;
	private String template_name;
	private String template_pic;
	
	/**
	 * Android requires this public static CREATOR to rebuild instances; it forwards to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<RoomInfoTemplate> CREATOR = new Parcelable.Creator<RoomInfoTemplate>() {
		public RoomInfoTemplate createFromParcel(Parcel source) {
			return new RoomInfoTemplate(source);
		}

		public RoomInfoTemplate[] newArray(int size) {
			return new RoomInfoTemplate[size];
		}
	};

	public RoomInfoTemplate() {
	}
	
	public String getTemplate_id() {
		return this.template_id;
	}

	public String getTemplate_name() {
		return this.template_name;
	}

	public String getTemplate_pic() {
		return this.template_pic;
	}

	public void setTemplate_id(String template_id) {
		this.template_id = template_id;
	}

	public void setTemplate_name(String template_name) {
		this.template_name = template_name;
	}

	public void setTemplate_pic(String template_pic) {
		this.template_pic = template_pic;
	}


	public int describeContents() {
		return 0;
	}

	/**
	 * Writes three strings in id, name, picture order, and the Parcel constructor reads them back
	 * in exactly this order. Null values come back as null.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.template_id);
    	dest.writeString(this.template_name);
    	dest.writeString(this.template_pic);
	}
	
	public RoomInfoTemplate(Parcel p){
		this.template_id = p.readString();
    	this.template_name = p.readString();
    	this.template_pic = p.readString();
	}
}
