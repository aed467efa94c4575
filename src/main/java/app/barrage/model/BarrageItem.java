/*
 * Plain data holder for one barrage comment. Every field except tag is a public string that a
 * parser writes and a renderer reads, and nothing here validates or converts them.
 */
package app.barrage.model;

/**
 * One danmaku (bullet comment) as sent by the barrage server: cId, pos, sz, cl and val of the
 * JSON item, plus the time (seconds) of the group it came in. BarrageJsonParser fills it,
 * HorizonDanmakuParser and BarrageController turn it into a DanmakuFlameMaster item.
 */
public class BarrageItem {

    /** comment id ("cId") */
    public String cid;
    /** position code ("pos"): 0 anywhere, 1 top, 2 middle third, 3 lower third */
    public String position;
    /** size code ("sz"): 1 small, 2 normal, 3 large */
    public String size;
    /** colour as a hex string ("cl") */
    public String color;
    /** the text ("val") */
    public String text;
    /** when it appears, in seconds */
    public String time;
    /** caller's tag, passed on to the danmaku item */
    public Object tag;

    /**
     * Every field starts out null, and callers assign the fields directly.
     */
    public BarrageItem() {
    }
}
