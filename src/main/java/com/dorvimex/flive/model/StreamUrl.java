/*
 * Pairs an input string with an Output object and passes both through a Parcel, writing the input
 * first and then the nested Output.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推流地址信息
 *
 */
public class StreamUrl implements Parcelable {

	/**
	 * Starts as "" for instances built by the no-arg constructor; the Parcel constructor instead
	 * takes whatever string was written, which can be null.
	 */
	private String input = "";
	private Output output;

	public static final Parcelable.Creator<StreamUrl> CREATOR = new Parcelable.Creator<StreamUrl>() {
		@Override
		public StreamUrl createFromParcel(Parcel source) {
			return new StreamUrl(source);
		}

		@Override
		public StreamUrl[] newArray(int size) {
			return new StreamUrl[size];
		}
	};

	public StreamUrl() {
	}

	public String getInput() {
		return input;
	}

	public Output getOutput() {
		return output;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public void setOutput(Output output) {
		this.output = output;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.input);
		dest.writeParcelable(this.output, flags);
	}

	public StreamUrl(Parcel p) {
		this.input = p.readString();
		// Output's class loader lets readParcelable resolve the class name that writeParcelable
		// stored.
		this.output = p.readParcelable(Output.class.getClassLoader());
	}
}
