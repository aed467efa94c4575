// Stand-in for DanmakuFlameMaster (danmaku.parser.IDataSource): the raw danmaku data.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
