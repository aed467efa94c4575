// Stand-in for DanmakuFlameMaster (danmaku.parser.android.JSONSource): JSON danmaku data; this app's fork hands back the JSON text.
package master.flame.danmaku.danmaku.parser.android;

import master.flame.danmaku.danmaku.parser.IDataSource;

public class JSONSource implements IDataSource<String> {
    private String json;

    public JSONSource(String json) {
        this.json = json;
    }

    @Override
    public String data() {
        return json;
    }

    @Override
    public void release() {
        json = null;
    }
}
