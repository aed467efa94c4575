/*
 * Holds what a login returns: an access token, a session id, a list of GroupInfo entries and a
 * nested UserInfo. It parcels the list first, then the user info, then the session id and the
 * access token, and the Parcel constructor reads them back in that order.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户登录返回的信息
 *
 */
public class UserLogin implements Parcelable
{
	private String access_token;

	private List<GroupInfo> group_info;
	private String session_id;
    private UserInfo user_info;
	
	public static final Parcelable.Creator<UserLogin> CREATOR = new Parcelable.Creator<UserLogin>() {
		public UserLogin createFromParcel(Parcel source) {
			return new UserLogin(source);
		}

		public UserLogin[] newArray(int size) {
			return new UserLogin[size];
		}
	};

	public UserLogin() {
	}

	/**
	 * 获取登录后所返回的accessToken
	 * @return accessToken
	 */
	public String getAccess_token() {
		return access_token;
	}

	public List<GroupInfo> getGroup_info() {
		return group_info;
	}

	/**
	 * 获取登录以后的SessionID
	 * @return 会话ID
	 */
	public String getSession_id() {
		return session_id;
	}

    public UserInfo getUser_info() {
        return user_info;
    }

    /**
	 * 存储登录后所返回的accessToken
	 *@param access_token accessToken
	 */
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setGroup_info(List<GroupInfo> group_info) {
		this.group_info = group_info;
	}

	/**
	 * 存储登录后所返回的SessionID
	 * @param session_id
	 */
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Writes a typed list without per-item class names, so it must be read back with
		// GroupInfo.CREATOR, as the constructor does; a null list returns as null.
		dest.writeTypedList(this.group_info);
		dest.writeParcelable(this.user_info, flags);
		dest.writeString(this.session_id);
		dest.writeString(this.access_token);
	}
	
	public UserLogin(Parcel p){
		this.group_info = p.createTypedArrayList(GroupInfo.CREATOR);
		// UserInfo's class loader lets readParcelable resolve the class name that writeParcelable
		// stored, and a null user_info reads back as null.
		this.user_info = p.readParcelable(UserInfo.class.getClassLoader());
		this.session_id = p.readString();
		this.access_token = p.readString();
	}
}
