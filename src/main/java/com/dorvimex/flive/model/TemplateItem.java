/*
 * Holds one selectable template as four strings: an id, a name, a picture and a preview picture.
 * TemplateList uses this class's CREATOR to rebuild lists of these items from a Parcel.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板信息
 *
 */
public class TemplateItem implements Parcelable {
	private String id;
	private String template_name;    //模板名称
	private String template_pic;     //模板图片
	private String template_preview_pic;  //模板预览图

	/**
	 * createTypedArrayList in TemplateList calls this public static CREATOR once per element, and
	 * it forwards to the Parcel constructor.
	 */
	public static final Parcelable.Creator<TemplateItem> CREATOR = new Parcelable.Creator<TemplateItem>() {
		public TemplateItem createFromParcel(Parcel source) {
			return new TemplateItem(source);
		}

		public TemplateItem[] newArray(int size) {
			return new TemplateItem[size];
		}
	};

	public TemplateItem() {
	}

	public String getId() {
		return id;
	}

	public String getTemplate_name() {
		return this.template_name;
	}

	public String getTemplate_pic() {
		return this.template_pic;
	}

	public String getTemplate_preview_pic() {
		return template_preview_pic;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTemplate_name(String template_name) {
		this.template_name = template_name;
	}

	public void setTemplate_pic(String template_pic) {
		this.template_pic = template_pic;
	}

	public void setTemplate_preview_pic(String template_preview_pic) {
		this.template_preview_pic = template_preview_pic;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Writes four strings in a fixed order that the Parcel constructor repeats exactly. No class
	 * name is written here, so a reader must already know the type, as a typed list reader does.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.template_name);
		dest.writeString(this.template_pic);
		dest.writeString(this.template_preview_pic);
	}

	public TemplateItem(Parcel p) {
		this.id = p.readString();
		this.template_name = p.readString();
		this.template_pic = p.readString();
		this.template_preview_pic = p.readString();
	}
}
