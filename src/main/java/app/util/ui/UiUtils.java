package app.util.ui;

/**
 * UiUtils 工具类
 */
public final class UiUtils {

    /**
     * Private constructor stops instances of this static utility class.
     */
    private UiUtils() {
        // 无参构造函数
    }
}
