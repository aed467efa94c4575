// Stand-in for DanmakuFlameMaster (danmaku.loader.android.DanmakuLoaderFactory): the loader of a data format; this app's fork loads JSON text.
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.JSONSource;

public class DanmakuLoaderFactory {
    public static final String TAG_ACFUN = "acfun";

    /**
     * Every tag gives a new JSON loader here, while DanmakuFlameMaster returns null for a tag it
     * does not know.
     */
    public static ILoader create(String tag) {
        return new ILoader() {
            private JSONSource source;

            @Override
            public IDataSource<?> getDataSource() {
                return source;
            }

            @Override
            public void load(String json) throws IllegalDataException {
                if (json == null) {
                    throw new IllegalDataException("no data");
                }
                source = new JSONSource(json);
            }
        };
    }
}
