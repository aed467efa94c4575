// Stand-in for UpdateAppUtils (UpdateCallback): answers of the update check; parses the server's JSON.
package com.vector.update_app;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCallback {
    protected UpdateAppBean parseJson(String json) {
        UpdateAppBean bean = new UpdateAppBean();
        try {
            JSONObject o = new JSONObject(json);
            bean.setUpdate(o.optString("update"))
                    .setNewVersion(o.optString("new_version"))
                    .setApkFileUrl(o.optString("apk_file_url"))
                    .setUpdateLog(o.optString("update_log"))
                    .setTargetSize(o.optString("target_size"))
                    .setNewMd5(o.optString("new_md5"))
                    .setConstraint(o.optBoolean("constraint"));
        } catch (JSONException | RuntimeException e) {
            // not JSON: no update
        }
        return bean;
    }

    /**
     * Empty in this stub, while UpdateAppUtils' default shows the update dialog through the
     * manager.
     */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }

    protected void noNewApp(String error) {
    }
}
