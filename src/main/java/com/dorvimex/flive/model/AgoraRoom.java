/*
 * Parcelable model of a live room, made of one live-info record, one host record and a list of
 * guest records, each nested type with its own CREATOR. Each writeToParcel and its matching Parcel
 * constructor must list the same fields in the same order and with the same types, because a
 * Parcel is read by position. The order differs from the field declarations; for example, user_pic
 * is written before user_name.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgoraRoom implements Parcelable {

    /**
     * Lets Android rebuild an AgoraRoom from a Parcel through the Parcel constructor, and create
     * typed arrays of it.
     */
    public static final Creator<AgoraRoom> CREATOR = new Creator<AgoraRoom>() {
        public AgoraRoom createFromParcel(Parcel in) {
            return new AgoraRoom(in);
        }

        public AgoraRoom[] newArray(int size) {
            return new AgoraRoom[size];
        }
    };

    /**
     * Written with writeTypedList and read with createTypedArrayList. A null list is written as -1
     * and comes back as null, and an empty list comes back as an empty ArrayList.
     */
    private List<GuestInfoEntity> guest_info;
    private HostInfoEntity host_info;

    private LiveInfoEntity live_info;

    public AgoraRoom() {
    }

    /**
     * Zero marks that no file descriptors are written. The nested types do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<GuestInfoEntity> getGuest_info() {
        return guest_info;
    }

    public HostInfoEntity getHost_info() {
        return host_info;
    }

    public LiveInfoEntity getLive_info() {
        return live_info;
    }

    public void setGuest_info(List<GuestInfoEntity> guest_info) {
        this.guest_info = guest_info;
    }

    public void setHost_info(HostInfoEntity host_info) {
        this.host_info = host_info;
    }

    public void setLive_info(LiveInfoEntity live_info) {
        this.live_info = live_info;
    }

    /**
     * Writes live info, then host info, then guests. The nested objects get flags 0, not the flags
     * passed in.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.live_info, 0);
        dest.writeParcelable(this.host_info, 0);
        dest.writeTypedList(this.guest_info);
    }

    /**
     * Reads in the same order writeToParcel writes. readParcelable returns null for a nested
     * object that was written as null.
     */
    public AgoraRoom(Parcel in) {
        this.live_info = in.readParcelable(LiveInfoEntity.class.getClassLoader());
        this.host_info = in.readParcelable(HostInfoEntity.class.getClassLoader());
        this.guest_info = in.createTypedArrayList(GuestInfoEntity.CREATOR);
    }

    /**
     * Host profile, four strings that are flattened in the order id, login_name, user_pic,
     * user_name.
     */
    public static class HostInfoEntity implements Parcelable {

        public static final Creator<HostInfoEntity> CREATOR = new Creator<HostInfoEntity>() {
            public HostInfoEntity createFromParcel(Parcel in) {
                return new HostInfoEntity(in);
            }

            public HostInfoEntity[] newArray(int size) {
                return new HostInfoEntity[size];
            }
        };
        private String id;
        private String login_name;

        private String user_name;

        private String user_pic;

        public HostInfoEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        /**
         * For a host with id "7", login "a", pic "p" and name "n", the parcel holds
         * "7","a","p","n". Since every field is a String, swapping two reads would not fail; it
         * would just put the picture value into user_name.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.login_name);
            dest.writeString(this.user_pic);
            dest.writeString(this.user_name);
        }

        public HostInfoEntity(Parcel in) {
            this.id = in.readString();
            this.login_name = in.readString();
            this.user_pic = in.readString();
            this.user_name = in.readString();
        }
    }

    /**
     * Live session details: five strings followed by one int.
     */
    public static class LiveInfoEntity implements Parcelable {

        public static final Creator<LiveInfoEntity> CREATOR = new Creator<LiveInfoEntity>() {
            public LiveInfoEntity createFromParcel(Parcel in) {
                return new LiveInfoEntity(in);
            }

            public LiveInfoEntity[] newArray(int size) {
                return new LiveInfoEntity[size];
            }
        };
        private String channel_name;

        private String create_time;

        private String live_id;

        private String live_name;

        private int operat_status;

        private String owner_name;

        public LiveInfoEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getLive_name() {
            return live_name;
        }

        public int getOperat_status() {
            return operat_status;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public void setLive_name(String live_name) {
            this.live_name = live_name;
        }

        public void setOperat_status(int operat_status) {
            this.operat_status = operat_status;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        /**
         * operat_status is written last as an int, and the constructor reads it last with readInt;
         * moving it would shift every later read.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.live_id);
            dest.writeString(this.live_name);
            dest.writeString(this.owner_name);
            dest.writeString(this.create_time);
            dest.writeString(this.channel_name);
            dest.writeInt(this.operat_status);
        }

        public LiveInfoEntity(Parcel in) {
            this.live_id = in.readString();
            this.live_name = in.readString();
            this.owner_name = in.readString();
            this.create_time = in.readString();
            this.channel_name = in.readString();
            this.operat_status = in.readInt();
        }
    }

    /**
     * Guest profile, the same four strings as the host in the same order, plus an int state.
     */
    public static class GuestInfoEntity implements Parcelable {

        public static final Creator<GuestInfoEntity> CREATOR = new Creator<GuestInfoEntity>() {
            public GuestInfoEntity createFromParcel(Parcel in) {
                return new GuestInfoEntity(in);
            }

            public GuestInfoEntity[] newArray(int size) {
                return new GuestInfoEntity[size];
            }
        };
        private String id;
        private String login_name;
        /**
         * Starts at 0 and changes only through setState or when read back from a parcel.
         */
        private int state = 0;
        private String user_name;

        private String user_pic;

        public GuestInfoEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public String getLogin_name() {
            return login_name;
        }

        public int getState() {
            return state;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        /**
         * State follows the four strings, so the guest layout is the host layout with one trailing
         * int.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.login_name);
            dest.writeString(this.user_pic);
            dest.writeString(this.user_name);
            dest.writeInt(this.state);
        }

        public GuestInfoEntity(Parcel in) {
            this.id = in.readString();
            this.login_name = in.readString();
            this.user_pic = in.readString();
            this.user_name = in.readString();
            this.state = in.readInt();
        }
    }
}
