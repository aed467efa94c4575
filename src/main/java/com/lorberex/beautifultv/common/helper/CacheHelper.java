/*
 * getCacheSize adds up both cache folders recursively with folderSize and formats the byte count
 * with formatSize; clearCache walks the same two folders with deleteContents. The external folder
 * is used only while external storage reports MEDIA_MOUNTED. Otherwise only the internal cache is
 * counted or cleared.
 */
package com.lorberex.beautifultv.common.helper;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The settings screen's cache row: the size of the app's internal and external cache folders,
 * and clearing them.
 */
public class CacheHelper {

    /** Total size of both cache folders, formatted like "0K", "1.25MB". */
    public static String getCacheSize(Activity activity) {
        long size = folderSize(activity.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(activity.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes the contents of both cache folders; the folders themselves stay. */
    public static void clearCache(Activity activity) {
        deleteContents(activity.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(activity.getExternalCacheDir());
        }
    }

    /**
     * A recursive byte count. A null or missing path gives 0, and a file gives its length. A
     * folder gives the sum of its children; when listFiles returns null, such as for an unreadable
     * folder, its contents count as 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Directories are emptied first because File.delete removes only an empty directory. A
            // failed delete is ignored and the walk goes on, so a file that cannot be removed
            // stays and is still counted.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Divides by 1024 at each step and picks the first unit whose value is under 1024, with two
     * decimals rounded half up. For example, 1536 bytes is 1.5 KB, giving "1.50KB". 3,000,000
     * bytes is 2929.6875 KB, then 2.861 MB, giving "2.86MB". Anything under 1024 bytes shows as
     * "0K", and GB is the largest unit.
     */
    private static String formatSize(long bytes) {
        double kiloByte = bytes / 1024d;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
