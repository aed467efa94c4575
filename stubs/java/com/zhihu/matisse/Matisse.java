// Stand-in for Matisse (Matisse): media picker entry; the pick is handed to the system's content picker
// (ACTION_GET_CONTENT for result), and the chosen items are read from its answer (the result Intent's
// ClipData, else its data).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** The picked items as the system's picker answers: all in the ClipData, else the one in the data. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            result.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data != null && data.getData() != null) {
            result.add(data.getData());
        }
        return result;
    }

    /** The files of the picked items (utilcode's UriUtils: file: URIs and content: URIs of a file). */
    public static List<String> obtainPathResult(Intent data) {
        List<String> result = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            File file = UriUtils.uri2File(uri);
            // URIs with no file behind them are left out, so this list can be shorter than
            // obtainResult's; Matisse's own obtainPathResult reads the paths its picker stored in
            // the result.
            if (file != null) {
                result.add(file.getPath());
            }
        }
        return result;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }
}
