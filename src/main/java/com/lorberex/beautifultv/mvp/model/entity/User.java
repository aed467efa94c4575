/*
 * Stores the signed-in user's profile as a Room entity, and lets Android copy it across a Parcel.
 * The locaId primary key defaults to 1, so a User saved without changing it always goes to that
 * same row. The stored login flag is combined with the endToken expiry when it is read, so an
 * expired session reads as logged out. writeToParcel and the Parcel constructor must list the
 * fields in exactly the same order. The nullable integral is the one field that has an extra
 * presence byte.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 用户类
 */
@Entity
public class User  implements Parcelable {
    private String id;
    private String birthday ;//出生日期
    private String nickName ;//用户昵称
    private String groupId ;//所属用户分组id
    /**
     * A plain int with no set range; the code does not say what each value means.
     */
    private int sex ;//性别
    private String idCardNo ;//用户身份证号
    private String mobile ;//手机号
    private String regPlatformId ;//注册所在平台ID
    private String deptId ;//注册所属门户id
    private String qqOpenId ;//qq唯一id
    private String hydrangea;
    private String IMEI;
    private String userName ;//用户名
    private String headPic ;//用户头像
    private String tags ;//用户标签
    private String realName ;//用户真实姓名
    private String regTime ;//注册时间
    private String loginTime ;//最近登录时间
    /**
     * Boxed Integer, so it can be null. The Parcel code uses a presence byte to keep null apart
     * from 0.
     */
    private Integer integral ;//积分
    private String sinaWeiBoOpenId ;//新浪微博用户id
    private String isProUser ;
    private String email ;//邮箱地址


    private String status ;
    /**
     * The raw stored flag. getLogin also checks endToken, so this flag alone does not decide the
     * result.
     */
    private boolean login;//是否登录
    private String token;

    private String myViewdetail;
    private String myCollection;
    private String myDept;
    /**
     * Compared with System.currentTimeMillis in getLogin, so it is in epoch milliseconds. The
     * default 0 counts as already expired.
     */
    private long endToken;//有效期
    private String VipExpir;  //Vip过期时间
    /**
     * A User built with the no-arg constructor starts at 1. The Parcel constructor replaces this
     * with whatever value was written.
     */
    private int VipState = 1;//会员状态，默认为 1
    private String auditState;// 审核后的状态
    /**
     * Room primary key with a default of 1. If it is never changed, every saved User replaces the
     * same row.
     */
    @NonNull
    @PrimaryKey
    private int locaId = 1;

    public User() {
    }

    public String getAuditState() {
        return auditState;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEmail() {
        return email;
    }

    public long getEndToken() {
        return endToken;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getHydrangea() {
        return hydrangea;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public Integer getIntegral() {
        return integral;
    }

    public String getIsProUser() {
        return isProUser;
    }

    public int getLocaId() {
        return locaId;
    }

    /**
     * True only when the login flag is set and endToken is still in the future. For example, with
     * login true and endToken equal to now plus 60000, it returns true; once that minute has
     * passed, it returns false without any write. With endToken 0 it is always false.
     */
    public Boolean getLogin() {
        return login && endToken > System.currentTimeMillis();
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMyCollection() {
        return myCollection;
    }

    public String getMyDept() {
        return myDept;
    }

    public String getMyViewdetail() {
        return myViewdetail;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegPlatformId() {
        return regPlatformId;
    }

    public String getRegTime() {
        return regTime;
    }

    public int getSex() {
        return sex;
    }

    public String getSinaWeiBoOpenId() {
        return sinaWeiBoOpenId;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipExpir() {
        return VipExpir;
    }

    public int getVipState() {
        return VipState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndToken(long endToken) {
        this.endToken = endToken;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHydrangea(String hydrangea) {
        this.hydrangea = hydrangea;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setIsProUser(String isProUser) {
        this.isProUser = isProUser;
    }

    public void setLocaId(int locaId) {
        this.locaId = locaId;
    }

    /**
     * The Boolean is unboxed into a primitive, so passing null throws a NullPointerException.
     */
    public void setLogin(Boolean login) {
        this.login = login;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMyCollection(String myCollection) {
        this.myCollection = myCollection;
    }

    public void setMyDept(String myDept) {
        this.myDept = myDept;
    }

    public void setMyViewdetail(String myViewdetail) {
        this.myViewdetail = myViewdetail;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegPlatformId(String regPlatformId) {
        this.regPlatformId = regPlatformId;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSinaWeiBoOpenId(String sinaWeiBoOpenId) {
        this.sinaWeiBoOpenId = sinaWeiBoOpenId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipExpir(String vipExpir) {
        VipExpir = vipExpir;
    }

    public void setVipState(int vipState) {
        VipState = vipState;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the wire format: 31 values in a fixed order. Adding, removing or reordering a field
     * means making the same change in User(Parcel), or later fields are read as the wrong types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.birthday);
        dest.writeString(this.nickName);
        dest.writeString(this.groupId);
        dest.writeInt(this.sex);
        dest.writeString(this.idCardNo);
        dest.writeString(this.mobile);
        dest.writeString(this.regPlatformId);
        dest.writeString(this.deptId);
        dest.writeString(this.qqOpenId);
        dest.writeString(this.hydrangea);
        dest.writeString(this.IMEI);
        dest.writeString(this.userName);
        dest.writeString(this.headPic);
        dest.writeString(this.tags);
        dest.writeString(this.realName);
        dest.writeString(this.regTime);
        dest.writeString(this.loginTime);
        // Writes a presence byte first (0 for null, 1 for a value), and the int only when one is
        // present. For example, null is written as byte 0, and 25 as byte 1 then int 25.
        if (this.integral == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.integral);
        }
        dest.writeString(this.sinaWeiBoOpenId);
        dest.writeString(this.isProUser);
        dest.writeString(this.email);
        dest.writeString(this.status);
        // The boolean is stored as one byte, 1 or 0. The raw flag is written here, not the
        // expiry-checked result of getLogin.
        dest.writeByte(this.login ? (byte) 1 : (byte) 0);
        dest.writeString(this.token);
        dest.writeString(this.myViewdetail);
        dest.writeString(this.myCollection);
        dest.writeString(this.myDept);
        // The expiry goes with the parcel, so the copy gives the same getLogin result at the same
        // moment.
        dest.writeLong(this.endToken);
        dest.writeString(this.VipExpir);
        dest.writeInt(this.VipState);
        dest.writeString(this.auditState);
    }

    /**
     * Mirrors writeToParcel step by step. locaId is not in the parcel, so a rebuilt User keeps its
     * default of 1.
     */
    public User(Parcel in) {
        this.id = in.readString();
        this.birthday = in.readString();
        this.nickName = in.readString();
        this.groupId = in.readString();
        this.sex = in.readInt();
        this.idCardNo = in.readString();
        this.mobile = in.readString();
        this.regPlatformId = in.readString();
        this.deptId = in.readString();
        this.qqOpenId = in.readString();
        this.hydrangea = in.readString();
        this.IMEI = in.readString();
        this.userName = in.readString();
        this.headPic = in.readString();
        this.tags = in.readString();
        this.realName = in.readString();
        this.regTime = in.readString();
        this.loginTime = in.readString();
        // Reads the presence byte. Only a nonzero byte is followed by an int, so the read stays
        // lined up with what writeToParcel wrote.
        if (in.readByte() == 0) {
            this.integral = null;
        } else {
            this.integral = in.readInt();
        }
        this.sinaWeiBoOpenId = in.readString();
        this.isProUser = in.readString();
        this.email = in.readString();
        this.status = in.readString();
        // Any nonzero byte is read as true, which matches the 1 or 0 that writeToParcel writes.
        this.login = in.readByte() != 0;
        this.token = in.readString();
        this.myViewdetail = in.readString();
        this.myCollection = in.readString();
        this.myDept = in.readString();
        this.endToken = in.readLong();
        this.VipExpir = in.readString();
        this.VipState = in.readInt();
        this.auditState = in.readString();
    }

    /**
     * Android uses this to rebuild a User from a Parcel, always through User(Parcel).
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
