/*
 * Carries a timer request inside a Bundle as a Parcelable, and PlayServer reads its delayMillis to
 * schedule a stop.
 */
package com.welletix.musicplayer2.Player;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmMediaItem implements Parcelable {
    public long delayMillis;
    public String label;
    public boolean enabled;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of long, string, then byte must match the read order in the Parcel
        // constructor.
        dest.writeLong(delayMillis);
        dest.writeString(label);
        // The boolean travels as a byte of 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
    /**
     * Leaves delayMillis at 0, which PlayServer treats as cancelling its timer.
     */
    public AlarmMediaItem() {

    }
    public AlarmMediaItem(Parcel in) {
        delayMillis = in.readLong();
        label = in.readString();
        enabled = in.readByte() != 0;
    }

    public static final Creator<AlarmMediaItem> CREATOR = new Creator<AlarmMediaItem>() {
        @Override
        public AlarmMediaItem createFromParcel(Parcel in) {
            return new AlarmMediaItem(in);
        }

        @Override
        public AlarmMediaItem[] newArray(int size) {
            return new AlarmMediaItem[size];
        }
    };
}
