/*
 * Turns server update information into the JSON text that toString returns for a version check.
 * The check compares the server's versionCode with the installed app's version code.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONObject;

/**
 * 版本更新实体类
 */
public class UpdateApp {

    // 在服务器上看到的版本
    public String version;
    //在服务器上看到的版本 是数字
    public int versionCode;
    public int isUpdate;//是否更新
    public String description;//更新说明
    public String url;//下载地址
    public String id;
    public String platformId;

    public String clues;
    public String createTime;
    public String createrUid;
    public String editTime;
    public String editorUid;


    /**
     * 生成版本检查所用的 json
     *
     * @return
     */

    @NonNull
    @Override
    public String toString() {
        // Holds the installed app's version code as reported by AppUtils, not the server's.
        int newVersion = AppUtils.getAppVersionCode();

        String constraint;//是否强制升级该版本
        //如果服务器上的版本大于当前应用的版本，并且isUpdate为1才强制升级 ,否则不强制
        if (this.versionCode > newVersion && 1 == this.isUpdate) {
            constraint = "true";
        } else {
            constraint = "false";
        }
        // String.valueOf turns a null field into the text null before JSONObject.quote escapes and
        // quotes it; target_size and new_md5 are always empty strings.
        return "{\n" +
                "  \"update\": \"" + (this.versionCode > newVersion ? "Yes" : "No") + "\",\n" +
                "  \"new_version\": " + JSONObject.quote(String.valueOf(this.version)) + ",\n" +
                "  \"apk_file_url\": " + JSONObject.quote(String.valueOf(this.url)) + ",\n" +
                "  \"update_log\": " + JSONObject.quote(String.valueOf(this.description)) + ",\n" +
                "  \"target_size\": \"" + "" + "\",\n" +
                "  \"new_md5\":\"" + "" + "\",\n" +
                "  \"constraint\": " + constraint + "\n" +
                "}";
    }

}
