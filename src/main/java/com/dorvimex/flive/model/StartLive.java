/*
 * Describes a live capture task: numeric ids, an input string, a talk URL, a sound status and a
 * retry count. It can be passed either as a Parcelable or through Java serialization. Only
 * getTask_id normalizes its value; the other getters return fields as stored. The Parcel form
 * writes and reads fields in one shared order starting with task_id, independent of the
 * declaration order.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 开始采集信息
 *
 */
public class StartLive implements Parcelable, Serializable {

	private int cid;
	private String input;
	private int retry_num;
	private String talk_url;
	private int talk_sound_status;
	private int room_id;
	private int channel_id;
	private String task_id;

	public static final Parcelable.Creator<StartLive> CREATOR = new Parcelable.Creator<StartLive>() {
		public StartLive createFromParcel(Parcel source) {
			return new StartLive(source);
		}

		public StartLive[] newArray(int size) {
			return new StartLive[size];
		}
	};

	public StartLive() {
	}

	public int getChannel_id() {
		return this.channel_id;
	}

	public int getCid() {
		return this.cid;
	}

	public String getInput() {
		return this.input;
	}

	public int getRetry_num() {
		return this.retry_num;
	}

	public int getRoom_id() {
		return this.room_id;
	}

	public int getTalk_sound_status() {
		return this.talk_sound_status;
	}

	public String getTalk_url() {
		return this.talk_url;
	}

	/**
	 * 获取任务ID
	 *
	 * @return 任务id
	 */
	public String getTask_id() {
		// TextUtils.isEmpty treats null and a zero-length string alike, so callers never get null
		// here. A task_id of null yields "", while "abc" is returned unchanged.
		return TextUtils.isEmpty(task_id) ? "" : task_id;
	}

	public void setChannel_id(int channel_id) {
		this.channel_id = channel_id;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public void setRetry_num(int retry_num) {
		this.retry_num = retry_num;
	}

	public void setRoom_id(int room_id) {
		this.room_id = room_id;
	}

	public void setTalk_sound_status(int talk_sound_status) {
		this.talk_sound_status = talk_sound_status;
	}

	public void setTalk_url(String talk_url) {
		this.talk_url = talk_url;
	}

	/**
	 * 设置任务Id
	 *
	 * @param task_id
	 */
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Keep this sequence in step with the Parcel constructor: one string, four ints, two strings,
	 * then one int. Any change on one side alone misreads every later value.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.task_id);
		dest.writeInt(this.retry_num);
		dest.writeInt(this.room_id);
		dest.writeInt(this.channel_id);
		dest.writeInt(this.cid);
		dest.writeString(this.input);
		dest.writeString(this.talk_url);
		dest.writeInt(this.talk_sound_status);
	}

	public StartLive(Parcel p) {
		this.task_id = p.readString();
		this.retry_num = p.readInt();
		this.room_id = p.readInt();
		this.channel_id = p.readInt();
		this.cid = p.readInt();
		this.input = p.readString();
		this.talk_url = p.readString();
		this.talk_sound_status = p.readInt();
	}
}
