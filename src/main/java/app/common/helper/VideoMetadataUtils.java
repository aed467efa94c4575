/*
 * Reads video metadata through MediaMetadataRetriever to classify orientation, and supplies a CSS
 * height expression. Both readers release the retriever on every return path. A source that cannot
 * be opened gives the default result rather than an exception.
 */
package app.common.helper;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class VideoMetadataUtils {


    /**
     * 根据视频旋转信息及宽高判断方向
     * @param videoPath
     * @return 旋转非0/180度或高大于宽时返回18，否则返回1
     */
    public static int getVideoRotation(String videoPath) {
        // Stays 1 whenever the source cannot be read or has no rotation tag.
        int degree = 1;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
        } catch (RuntimeException ex) {
            releaseRetriever(mmr);
            return degree;
        }
        String rotateString = mmr
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        if (TextUtils.isEmpty(rotateString)){
            releaseRetriever(mmr);
            return degree;
        }
        // Only at 0 or 180 degrees do the stored width and height match the displayed ones, so the
        // sizes are compared only in that case.
        boolean readWidth = TextUtils.equals(rotateString, "0") || TextUtils.equals(rotateString, "180");
        if (readWidth) {
            String widthString =mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            releaseRetriever(mmr);
            boolean hasValue = !TextUtils.isEmpty(widthString) && !TextUtils.isEmpty(heightString);
            // For example, 1080 wide by 1920 high yields 18, while 1920 by 1080, or a missing
            // size, keeps 1.
            if (hasValue && Double.parseDouble(heightString) > Double.parseDouble(widthString)) {
                degree = 18;
            }
        } else {
            releaseRetriever(mmr);
            // Any other rotation tag, such as 90 or 270, yields 18 without reading the size.
            degree = 18;
        }
        return degree;
    }

    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            // Release errors are swallowed, so cleanup never replaces the result being returned.
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * 判断视频方向
     * @param path
     * @return true 高大于宽   false 其他情况或读取失败
     */
    public static boolean isVideoLandscape(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path, new HashMap<String, String>());
        } catch (RuntimeException ex) {
            releaseRetriever(media);
            return false;
        }
        String widthString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        releaseRetriever(media);
        Log.d("TTT",  "width = " + widthString + ",height = " + heightString);
        // True only when both sizes are present and height exceeds width. Rotation is not read
        // here, so a 90-degree clip stored as 1920x1080 returns false.
        return !TextUtils.isEmpty(widthString) && !TextUtils.isEmpty(heightString) && Double.parseDouble(heightString) > Double.parseDouble(widthString);
    }


    /**
     * 返回视频区域高度的固定CSS表达式
     * @param video
     * @return
     */
    public static String getVideoAspectCss(String video) {
        // Height of a 16:9 box spanning the viewport width less 40px; a 400px-wide view gives
        // (400-40)/16*9 = 202.5px.
        return "calc((100vw - 40px) / 16 * 9)";
    }

}
