package app.util.net;

/**
 * NetUtils 工具类
 */
public final class NetUtils {

    /**
     * Private constructor stops instances of this static utility class.
     */
    private NetUtils() {
        // 无参构造函数
    }
}
