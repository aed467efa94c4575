// Stand-in for DanmakuFlameMaster (danmaku.loader.ILoader): loads danmaku data.
package master.flame.danmaku.danmaku.loader;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {
    IDataSource<?> getDataSource();

    void load(String uri) throws IllegalDataException;
}
