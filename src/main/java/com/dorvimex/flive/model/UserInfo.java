/*
 * Holds a signed-in user's profile and session data, and can move through a Parcel or through Java
 * serialization. The getters for device id, group code, group name, user name, picture and role
 * turn null or empty fields into "". getLogin_name, getPassword and getSession_id return the raw
 * value, which may be null. The Parcel form uses its own field order, starting with login_name and
 * ending with is_has_face.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 用户信息
 *
 */
public class UserInfo implements Serializable, Parcelable {

	private String user_name;
	private String login_name;
	private String password;
	private String group_code;
	private String group_name;
	private String user_pic;
	private String user_role;
	private String session_id; //会话ID
	private String device_id;  //设备唯一ID
	/**
	 * Defaults to 0 for objects built with the no-arg constructor; the Parcel constructor
	 * overwrites it with the parceled int.
	 */
	private int is_has_face = 0;  //当前用户是否录入人脸


	public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
		public UserInfo createFromParcel(Parcel source) {
			return new UserInfo(source);
		}

		public UserInfo[] newArray(int size) {
			return new UserInfo[size];
		}
	};

	public UserInfo() {
	}

	/**
	 * 获取设备ID
	 *
	 * @return 设备id
	 */
	public String getDevice_id() {
		// Normalizes through TextUtils.isEmpty, so a null or a zero-length device_id both give ""
		// and callers can compare or concatenate without a null check. The other normalizing
		// getters follow the same pattern.
		return TextUtils.isEmpty(device_id) ? "" : device_id;
	}

	/**
	 * 获取直播组机构代码
	 *
	 * @return 直播组代码
	 */
	public String getGroup_code() {
		return TextUtils.isEmpty(group_code) ? "" : group_code;
	}

	/**
	 * 获取直播组名称
	 *
	 * @return 直播组名称
	 */
	public String getGroup_name() {
		return TextUtils.isEmpty(group_name) ? "" : group_name;
	}

	public int getIs_has_face() {
		return is_has_face;
	}

	public String getLogin_name() {
		return this.login_name;
	}

	public String getPassword() {
		return this.password;
	}

	/**
	 * 获取登录以后的SessionID
	 *
	 * @return 会话ID
	 */
	public String getSession_id() {
		// Unlike the normalizing getters, this returns the field as stored, so it yields null when
		// no session id has been set.
		return session_id;
	}

	/**
	 * 获取用户名
	 *
	 * @return 用户名
	 */
	public String getUser_name() {
		return TextUtils.isEmpty(user_name) ? "" : user_name;
	}

	/**
	 * 获取用户头像
	 *
	 * @return 用户头像地址
	 */
	public String getUser_pic() {
		return TextUtils.isEmpty(user_pic) ? "" : user_pic;
	}

	/**
	 * 获取用户角色
	 *
	 * @return 用户角色
	 */
	public String getUser_role() {
		return TextUtils.isEmpty(user_role) ? "" : user_role;
	}

	/**
	 * 设置设备ID
	 * @param device_id
	 */
	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	/**
	 * 设置机构代码
	 * @param group_code
	 */
	public void setGroup_code(String group_code) {
		this.group_code = group_code;
	}

	/**
	 * 设置机构名称
	 * @param group_name
	 */
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public void setIs_has_face(int is_has_face) {
		this.is_has_face = is_has_face;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	/**
	 * 设置密码
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 设置登录以后的SessionID
	 *
	 * @param session_id 会话ID
	 */
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	/**
	 * 设置用户名
	 * @param user_name 用户名
	 */
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	/**
	 * 设置用户头像
	 * @param user_pic 头像地址
	 */
	public void setUser_pic(String user_pic) {
		this.user_pic = user_pic;
	}

	/**
	 * 设置用户角色
	 * @param user_role 用户角色
	 */
	public void setUser_role(String user_role) {
		this.user_role = user_role;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Writes nine strings and then one int, in the exact order the Parcel constructor reads them.
	 * Inserting a field in only one of the two places shifts every later field; for example,
	 * device_id would then take the wrong slot.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.login_name);
		dest.writeString(this.password);
		dest.writeString(this.user_name);
		dest.writeString(this.group_code);
		dest.writeString(this.group_name);
		dest.writeString(this.user_pic);
		dest.writeString(this.user_role);
		dest.writeString(this.session_id);
		dest.writeString(this.device_id);
		dest.writeInt(this.is_has_face);
	}

	public UserInfo(Parcel p) {
		this.login_name = p.readString();
		this.password = p.readString();
		this.user_name = p.readString();
		this.group_code = p.readString();
		this.group_name = p.readString();
		this.user_pic = p.readString();
		this.user_role = p.readString();
		this.session_id = p.readString();
		this.device_id = p.readString();
		this.is_has_face = p.readInt();
	}
}
