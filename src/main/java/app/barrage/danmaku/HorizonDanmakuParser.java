package app.barrage.danmaku;

import android.util.Log;

import java.util.List;

import n.a.a.b.b.j_2;

import org.xml.sax.helpers.DefaultHandler;

import app.barrage.json.BarrageJsonParser;
import app.barrage.model.BarrageItem;
import app.barrage.BarrageUtils;

public class HorizonDanmakuParser extends n.a.a.b.c.a {

    private static String TAG = "HorizonDanmukuParser";
    static {
        // Process-wide system property, set once when this class loads.
        System.setProperty("org.xml.sax.driver","org.xmlpull.v1.sax2.Driver");
    }

    /**
     * Only these four entities are replaced; any other entity is left unchanged.
     */
    private String unescapeXml(String text) {
        if (text.contains("&amp;"))
            text = text.replace("&amp;", "&");
        if (text.contains("&quot;"))
            text = text.replace("&quot;", "\"");
        if (text.contains("&gt;"))
            text = text.replace("&gt;", ">");
        if (text.contains("&lt;"))
            text = text.replace("&lt;", "<");
        return text;
    }
    private float scaleX, scaleY;

    public class XmlHandler extends DefaultHandler {

    }

    @Override
    public n.a.a.b.c.a i(j_2 listener) {
        super.i(listener);
        scaleX = n.a.a.b.c.a.g / 682f;
        scaleY = n.a.a.b.c.a.h / 438f;
        return this;
    }

    @Override
    public n.a.a.b.b.m.b f() {
        // Returns null when no data source is set, or when no items were parsed, because the loop
        // then never runs.
        if (a_4 == null) {
            return null;
        }
        n.a.a.b.b.m.b danmakus = null;
        n.a.a.b.c.d.a dmkDataSource = (n.a.a.b.c.d.a) a_4;
        try {
            String dmkStr = dmkDataSource.a();
            List<BarrageItem> items = BarrageJsonParser.parseItems(dmkStr);
            if (items != null && items.size() > 0) {
                danmakus = new n.a.a.b.b.m.b();
            }
            for (int i = 0; i < items.size(); i++) {
                BarrageItem item = items.get(i);
                n.a.a.b.b.c_2 baseDmk = n.a.a.b.c.b.c(1, f_4);
                // The item's index in the parsed list.
                baseDmk.p = i;
                Log.e(TAG, "color=" + item.color);
                // time is in seconds, e.g. "12" becomes 12000 ms. Non-numeric text throws, and the
                // outer catch returns what was built so far.
                baseDmk.a = Integer.parseInt(item.time) * 1000; // 出现时间
                baseDmk.u = item.tag;
                baseDmk.d = BarrageUtils.parseColor(item.color);
                baseDmk.i = BarrageUtils.parseTextSize(item.size) * c;
                Log.e(TAG, "baseDanmaItem.textSize=" + baseDmk.i);
                baseDmk.g = baseDmk.d > -16777216 ? -16777216 : -1;
                int top = 0;
                try {
                    // A missing or non-numeric position falls back to margin 0.
                    top = BarrageUtils.getMarginTop(Integer.parseInt(item.position));
                } catch (Exception e) {
                    top = BarrageUtils.getMarginTop(0);
                }
                baseDmk.A = top;

                // 超出范围时把上边距收回到范围内
                float border = baseDmk.i + top + 5;
                // Keeps the margin inside the limit, e.g. size 40, top 700, width 720: border 745
                // exceeds 720, so the margin becomes 675.
                if(border > BarrageUtils.screenWidth) {
                    baseDmk.A = (int)(BarrageUtils.screenWidth - baseDmk.i - 5);
                }
                Log.e(TAG, "HorizonDanmukuParser====pos==" + item.position +"====marginTop====" + baseDmk.A + "===text==" + item.text);
                n.a.a.b.c.b.f(baseDmk, unescapeXml(item.text));
                // Adds 20 per character, e.g. 5 characters add 100.
                baseDmk.o.c += baseDmk.b_3.length() * 20;
                baseDmk.x(b_3);
                danmakus.g(baseDmk);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return danmakus;
    }

}
