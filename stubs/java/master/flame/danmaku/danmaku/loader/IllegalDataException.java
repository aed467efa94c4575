// Stand-in for DanmakuFlameMaster (danmaku.loader.IllegalDataException): the danmaku data cannot be read.
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {
    public IllegalDataException(String detailMessage) {
        super(detailMessage);
    }
}
