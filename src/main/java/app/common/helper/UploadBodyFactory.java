/*
 * Builds request pieces for uploads and vote submissions. The file methods create a form-type
 * multipart body and return only its parts. Each file is read from its path with a
 * multipart/form-data content type and a URL-encoded file name. The single-file methods also add
 * deptId and platformId parts. buildVoteLogsForm flattens a vote list into indexed form fields.
 */
package app.common.helper;

import androidx.annotation.NonNull;

import androidx.collection.ArrayMap;

import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;

import com.blankj.utilcode.util.EncodeUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件构造器
 */
public class UploadBodyFactory {

    public static List<MultipartBody.Part> buildUploadParts(String uploadFilePath, String partName) {
        // Only the parts list leaves this method, so the FORM type and boundary set here are not
        // part of the result.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File newFile = new File(uploadFilePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        builder.addFormDataPart("deptId", "0a509685ba1a11e884e55cf3fc49331c");
        builder.addFormDataPart("platformId", "ef21c9b22f5a11e9b12a00163e001fb3");
        // The file part goes last, and its file name is URL-encoded before it is placed in the
        // part header.
        builder.addFormDataPart(partName, EncodeUtils.urlEncode(newFile.getName()), requestBody);
        return builder.build().parts();
    }

    public static List<MultipartBody.Part> buildUploadPartsWithParams(String uploadFilePath,
                                                        String partName,
                                                        ArrayMap<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File newFile = new File(uploadFilePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // Extra params come first, in ArrayMap index order, followed by the ID parts and then the
        // file. A null params map throws here.
        int size = params.size();
        for (int i = 0; i < size; i++) {
            String value = params.valueAt(i);
            builder.addFormDataPart(params.keyAt(i), value);
        }
        builder.addFormDataPart("deptId", "0a509685ba1a11e884e55cf3fc49331c");
        builder.addFormDataPart("platformId", "ef21c9b22f5a11e9b12a00163e001fb3");
        builder.addFormDataPart(partName, EncodeUtils.urlEncode(newFile.getName()), requestBody);
        return builder.build().parts();
    }

    /**
     * Adds one part per path, all under the same partName, and adds no ID parts. Callers must pass
     * at least one path, because OkHttp's build() rejects a multipart body with no parts.
     */
    public static List<MultipartBody.Part> buildPartsFromFiles(List<String> files, String partName) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String f : files) {
            File file = new File(f);
            final RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart(partName, EncodeUtils.urlEncode(file.getName()), requestBody);
        }
        return builder.build().parts();
    }

    // 构建投票记录表单参数
    public static FormBody buildVoteLogsForm(@NonNull List<VoteLogs> voteLogs) {
        FormBody.Builder forms = new FormBody.Builder();
        for (int i = 0; i < voteLogs.size(); i++) {
            VoteLogs voteLog = voteLogs.get(i);
            // Each entry becomes four indexed fields; for example, index 1 yields
            // voteLogs[1].subjectId, voteLogs[1].optionTypeId and so on. A fixed locale keeps the
            // index formatting independent of the device locale.
            forms.add(String.format(Locale.CHINA,"voteLogs[%d].subjectId", i), voteLog.subjectId);
            forms.add(String.format(Locale.CHINA,"voteLogs[%d].optionTypeId", i), voteLog.optionTypeId);
            forms.add(String.format(Locale.CHINA,"voteLogs[%d].optionId", i), voteLog.optionId);
            forms.add(String.format(Locale.CHINA,"voteLogs[%d].content", i), voteLog.content);
        }
        // An empty list produces a form with no fields.
        return forms.build();
    }

}
