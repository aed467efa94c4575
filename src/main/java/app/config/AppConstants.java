/*
 * Several names share one value. REQUEST_CODE_CHOOSE and CODE_23 are both 23, and CODE_100,
 * REQUEST_CODE_LOGIN, REQUEST_LOGIN and LOGIN_REQUEST_CODE are all 100, so a handler comparing
 * numbers cannot tell them apart. Session and Storage hold mutable static state that starts empty
 * and is filled at run time.
 */
package app.config;

import android.content.Context;

import java.io.File;

/**
 * The app's constants: request and result codes passed between screens, the signed-in user's
 * token (Session.token) and the folders for images being cropped, compressed or saved.
 */
public final class AppConstants {

    public static final String APP_TAG = "BeautifulTV";

    // request codes (startActivityForResult)
    public static final int REQUEST_CODE_CHOOSE = 23;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_30 = 30;
    public static final int CODE_100 = 100;
    public static final int REQUEST_CODE_CHOOSE_FILE = 101;
    public static final int REQUEST_CODE_PERSONAL_INFO = 102;
    public static final int REQUEST_CODE_PERSONAL_SETTINGS = 103;
    public static final int REQUEST_CODE_LOGIN = 100;
    public static final int REQUEST_LOGIN = 100;
    public static final int LOGIN_REQUEST_CODE = 100;
    public static final int REQUEST_UPDATE_USER = 105;
    public static final int REQUEST_CODE_PAY = 106;
    public static final int REQUEST_CODE_REFRESH = 107;
    /**
     * Not the same as REQUEST_CODE_REFRESH: 108 versus 107.
     */
    public static final int CODE_REFRESH = 108;

    // result codes (setResult)
    public static final int CODE_300 = 300;
    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;
    public static final int CODE_303 = 303;
    public static final int CODE_304 = 304;
    public static final int CODE_306 = 306;
    public static final int CODE_307 = 307;
    public static final int CODE_997 = 997;
    public static final int CODE_998 = 998;
    public static final int RESULT_CODE_PERSONAL = 201;
    // my live rooms hand a screen's result to its tab by these codes: 302 broadcasts (a saved
    // broadcast refreshes their list), 303 videos (an uploaded video), 304 articles (a saved atlas)
    public static final int RESULT_CODE_REFRESH = CODE_302;
    /**
     * RESULT_CODE_REFRESH and RESULT_CODE_BROADCAST both resolve to 302, so an equality check
     * cannot tell which one a screen set.
     */
    public static final int RESULT_CODE_BROADCAST = CODE_302;
    public static final int RESULT_CODE_SAVED = CODE_304;
    public static final int RESULT_CODE_UPLOADED = CODE_303;
    /**
     * RESULT_CODE_PAY and PAY_RESULT_CODE are one value, 206, while RESULT_CODE_PAID is a separate
     * 207.
     */
    public static final int RESULT_CODE_PAY = 206;
    public static final int PAY_RESULT_CODE = 206;
    public static final int RESULT_CODE_PAID = 207;
    public static final int RESULT_RELOAD_USER = 208;
    /**
     * RESULT_LOGIN_SUCCESS and LOGIN_RESULT_CODE are both 209.
     */
    public static final int RESULT_LOGIN_SUCCESS = 209;
    public static final int LOGIN_RESULT_CODE = 209;
    public static final int RESULT_CLOSE_LOGIN = 210;
    public static final int RESULT_LOGIN_INTEGRAL = 211;
    public static final int BIND_RESULT_CODE = 212;

    private AppConstants() {
    }

    /** The signed-in user's token; empty when nobody is signed in. */
    public static final class Session {
        public static String token = "";

        private Session() {
        }
    }

    /** Password rule of the register, forget and change-password screens. */
    public static final class SecureConfig {
        // 6 to 16 characters, letters and digits both present
        public static final String passwordRegex = "^(?=.*[0-9])(?=.*[a-zA-Z])[0-9A-Za-z\\W_]{6,16}$";

        private SecureConfig() {
        }
    }

    /** Folders for picked, cropped, compressed and saved images and videos. */
    public static final class Storage {
        /**
         * All six stay "" until init runs, so a name joined to one before then is a bare relative
         * name.
         */
        public static String coverDir = "";
        public static String compressDir = "";
        public static String avatarDir = "";
        public static String atlasDir = "";
        public static String mediaDir = "";
        public static String IMAGE_CACHE = "";

        private Storage() {
        }

        /** Places the folders under the app's external files folder (its files folder if none). */
        public static void init(Context context) {
            // getExternalFilesDir returns null when shared storage is unavailable, and the
            // internal files folder is used then.
            File base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
            coverDir = dir(base, "cover");
            compressDir = dir(base, "compress");
            avatarDir = dir(base, "avatar");
            atlasDir = dir(base, "atlas");
            mediaDir = dir(base, "media");
            IMAGE_CACHE = dir(base, "imageCache");
        }

        private static String dir(File base, String name) {
            File dir = new File(base, name);
            // The result of mkdirs is not read; an existing folder is kept, and a folder that
            // could not be made still yields its path.
            dir.mkdirs();
            // The trailing separator lets callers append a file name: base/cover/ plus "a.jpg"
            // gives base/cover/a.jpg.
            return dir.getAbsolutePath() + File.separator;
        }
    }
}
