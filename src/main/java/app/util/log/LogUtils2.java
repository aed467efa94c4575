package app.util.log;

/**
 * LogUtils2 工具类。
 */
public final class LogUtils2 {

    /**
     * Private constructor stops instances of this static utility class.
     */
    private LogUtils2() {
        // 无参构造函数
    }
}
