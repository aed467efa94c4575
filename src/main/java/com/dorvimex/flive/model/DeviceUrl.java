/*
 * Holds an input string paired with an Output of stream addresses and lets the pair travel through
 * Android Parcels; writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceUrl implements Parcelable {
    private String input;
    private Output output;

    public DeviceUrl() {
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
        // Input goes first, then the nested Output together with its class name, so the Parcel
        // constructor must read them back in exactly this order; a null output is written as a
        // null marker and read back as null.
        dest.writeString(this.input);
        dest.writeParcelable(this.output, flags);
    }

    public DeviceUrl(Parcel in) {
        this.input = in.readString();
        this.output = in.readParcelable(Output.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeviceUrl> CREATOR = new Parcelable.Creator<DeviceUrl>() {
        @Override
        public DeviceUrl createFromParcel(Parcel source) {
            return new DeviceUrl(source);
        }

        @Override
        public DeviceUrl[] newArray(int size) {
            return new DeviceUrl[size];
        }
    };
}
