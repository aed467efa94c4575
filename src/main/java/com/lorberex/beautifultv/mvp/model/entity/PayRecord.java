/*
 * Holds one payment record: ids for the app, department, platform, creator and order, the paid
 * object, amounts, way, result code and times. It is a plain holder with getters and setters only,
 * and nothing here checks or converts any value.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class PayRecord {

    private String appId;
    /**
     * amount is a string while playAmount is a double, so amount must be parsed before the two can
     * be compared. A missing playAmount reads as 0.0, not null.
     */
    private String amount;
    private String contentType;
    private String createTime;
    private String createrUid;
    private String deatilUrl;
    private String deptId;
    private String hydrangea;
    private String id;
    private String ip;
    private String name;
    private String objId;
    private String objName;
    /**
     * objType is an int, so an unset value is 0 and cannot be told apart from a real 0; the other
     * ids are strings and read as null.
     */
    private int objType;
    private String orderNo;
    private String rerurnTime;
    private String returnCode;
    /**
     * success is text, not a boolean, so it holds whatever the source sent, and a missing key
     * gives null.
     */
    private String success;
    private String way;
    private String platformId;
    private String headerpic;

    /**
     * out_orderNo keeps its underscore, and getOut_orderNo and setOut_orderNo follow it; renaming
     * the field changes any mapping that reads field names.
     */
    private String out_orderNo;

    /**
     * A double, so sums carry binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004;
     * round before showing it.
     */
    private double playAmount;

    public String getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDeatilUrl() {
        return deatilUrl;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getHeaderpic() {
        return headerpic;
    }

    public String getHydrangea() {
        return hydrangea;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public String getObjId() {
        return objId;
    }

    public String getObjName() {
        return objName;
    }

    public int getObjType() {
        return objType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOut_orderNo() {
        return out_orderNo;
    }

    public String getPlatformId() {
        return platformId;
    }

    public double getPlayAmount() {
        return playAmount;
    }

    public String getRerurnTime() {
        return rerurnTime;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getSuccess() {
        return success;
    }

    public String getWay() {
        return way;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDeatilUrl(String deatilUrl) {
        this.deatilUrl = deatilUrl;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setHeaderpic(String headerpic) {
        this.headerpic = headerpic;
    }

    public void setHydrangea(String hydrangea) {
        this.hydrangea = hydrangea;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOut_orderNo(String out_orderNo) {
        this.out_orderNo = out_orderNo;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setPlayAmount(double playAmount) {
        this.playAmount = playAmount;
    }

    public void setRerurnTime(String rerurnTime) {
        this.rerurnTime = rerurnTime;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
