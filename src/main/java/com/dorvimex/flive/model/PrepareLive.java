/*
 * Carries room and channel numbers plus a list of ClarityEntity options, along with an int
 * dePostion, and makes them Parcelable. The outer object writes room_id, channel_id and then the
 * clarity list; each list item is written by the nested ClarityEntity's own writeToParcel and
 * rebuilt through ClarityEntity.CREATOR. The nested class keeps three strings: resolution, title
 * and rate.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrepareLive implements Parcelable {

    private int room_id;
    private int channel_id;
    /**
     * May be null or empty; writeTypedList and createTypedArrayList keep that distinction, a null
     * list coming back as null.
     */
    private List<ClarityEntity> clarity;
    /**
     * Initialised to 2 whenever a PrepareLive is constructed, by either constructor; only
     * setDePostion changes it.
     */
    private int dePostion = 2;

    public PrepareLive() {
    }

    public int getChannel_id() {
        return channel_id;
    }

    public List<ClarityEntity> getClarity() {
        return clarity;
    }

    public int getDePostion() {
        return dePostion;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setClarity(List<ClarityEntity> clarity) {
        this.clarity = clarity;
    }

    public void setDePostion(int dePostion) {
        this.dePostion = dePostion;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.room_id);
        dest.writeInt(this.channel_id);
        // The list is written without element class names, so PrepareLive(Parcel) has to name
        // ClarityEntity.CREATOR to read it back.
        dest.writeTypedList(this.clarity);
    }

    public PrepareLive(Parcel in) {
        this.room_id = in.readInt();
        this.channel_id = in.readInt();
        this.clarity = in.createTypedArrayList(ClarityEntity.CREATOR);
    }

    public static final Parcelable.Creator<PrepareLive> CREATOR = new Parcelable.Creator<PrepareLive>() {
        @Override
        public PrepareLive createFromParcel(Parcel source) {
            return new PrepareLive(source);
        }

        @Override
        public PrepareLive[] newArray(int size) {
            return new PrepareLive[size];
        }
    };

    /**
     * Static nested so instances can be created without an enclosing PrepareLive, which its
     * CREATOR needs when rebuilding list items.
     */
    public static class ClarityEntity implements Parcelable {
        private String resolution;
        private String title;
        /**
         * All three values are strings, including rate, so any numeric use needs parsing by the
         * caller.
         */
        private String rate;

        public ClarityEntity() {
        }

        public String getRate() {
            return rate;
        }

        public String getResolution() {
            return resolution;
        }

        public String getTitle() {
            return title;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is resolution, title, rate, the same order ClarityEntity(Parcel) reads them.
            dest.writeString(this.resolution);
            dest.writeString(this.title);
            dest.writeString(this.rate);
        }

        public ClarityEntity(Parcel in) {
            this.resolution = in.readString();
            this.title = in.readString();
            this.rate = in.readString();
        }

        public static final Parcelable.Creator<ClarityEntity> CREATOR = new Parcelable.Creator<ClarityEntity>() {
            @Override
            public ClarityEntity createFromParcel(Parcel source) {
                return new ClarityEntity(source);
            }

            @Override
            public ClarityEntity[] newArray(int size) {
                return new ClarityEntity[size];
            }
        };
    }
}
