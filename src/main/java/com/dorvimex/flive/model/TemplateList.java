/*
 * Groups template items under one menu, identified by an id and a name. The Parcel form holds the
 * two menu strings followed by the item list.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 模板列表
 *
 */
public class TemplateList implements Parcelable {
	private String menu_id;
	private String menu_name;
	private List<TemplateItem> template_list;

	public static final Parcelable.Creator<TemplateList> CREATOR = new Parcelable.Creator<TemplateList>() {
		public TemplateList createFromParcel(Parcel source) {
			return new TemplateList(source);
		}

		public TemplateList[] newArray(int size) {
			return new TemplateList[size];
		}
	};

	public TemplateList() {
	}

	public String getMenu_id() {
		return menu_id;
	}

	public String getMenu_name() {
		return menu_name;
	}

	public List<TemplateItem> getTemplate_list() {
		return template_list;
	}

	public void setMenu_id(String menu_id) {
		this.menu_id = menu_id;
	}

	public void setMenu_name(String menu_name) {
		this.menu_name = menu_name;
	}

	public void setTemplate_list(List<TemplateItem> template_list) {
		this.template_list = template_list;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.menu_id);
		dest.writeString(this.menu_name);
		// writeTypedList stores the list size and then each item's own writeToParcel output,
		// without class names; a null list is stored as a null marker.
		dest.writeTypedList(this.template_list);
	}

	public TemplateList(Parcel p) {
		this.menu_id = p.readString();
		this.menu_name = p.readString();
		// Rebuilds the list with TemplateItem.CREATOR to match the typed write, so a null list
		// written earlier comes back as null rather than empty.
		this.template_list = p.createTypedArrayList(TemplateItem.CREATOR);
	}
}
