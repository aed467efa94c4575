/*
 * A plain holder for a verification-code request or response: phone, department, platform, scene,
 * signature, session id, and the result code, message, value, token and success flag. Each field
 * has one getter and one setter, with no checks or derived values. Unset ints read as 0, booleans
 * as false and strings as null.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class VerifyCode {

    /**
     * An int with default 0. The class does not say which values mean success; successful is kept
     * apart from it.
     */
    private int code;
    private String deptId;
    private String mobile;
    private String platformId;
    private String scene;
    private String sig;
    private String csessionid;
    private String message;
    /**
     * Another int field that defaults to 0; the code gives its values no meaning.
     */
    private int type;
    private String value;
    private String token;
    /**
     * Set only through setSuccessful. Nothing here keeps it in step with code.
     */
    private boolean successful;

    public void setCode(int code) {
        this.code = code;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setCsessionid(String csessionid) {
        this.csessionid = csessionid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public int getCode() {
        return code;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getScene() {
        return scene;
    }

    public String getSig() {
        return sig;
    }

    public String getCsessionid() {
        return csessionid;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getToken() {
        return token;
    }

    /**
     * Named get rather than is, so property-based tools will see it as the getter for
     * "successful".
     */
    public boolean getSuccessful() {
        return successful;
    }

}
