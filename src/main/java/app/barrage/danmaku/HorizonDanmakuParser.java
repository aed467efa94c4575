/*
 * Turns a JSON danmaku feed into a Danmakus collection for the danmaku rendering library. parse
 * reads the text from the JSONSource data source and has BarrageJsonParser split it into
 * BarrageItem records. It then maps each record to a library danmaku with a start time, colour,
 * size, vertical margin and unescaped text. setDisplayer derives scale factors from the display
 * size once the display is known. An exception inside the parsing block stops the loop, and parse
 * returns the collection as built so far, or null.
 */
package app.barrage.danmaku;

import android.util.Log;

import java.util.List;

import master.flame.danmaku.danmaku.model.IDisplayer;

import org.xml.sax.helpers.DefaultHandler;

import app.barrage.json.BarrageJsonParser;
import app.barrage.model.BarrageItem;
import app.barrage.BarrageUtils;

public class HorizonDanmakuParser extends master.flame.danmaku.danmaku.parser.BaseDanmakuParser {

    private static String TAG = "HorizonDanmukuParser";
    static {
        // Sets the JVM-wide SAX driver property once, when the class is loaded.
        System.setProperty("org.xml.sax.driver","org.xmlpull.v1.sax2.Driver");
    }

    /**
     * Replaces &amp; first and then &quot;, &gt; and &lt;, so the input &amp;lt; becomes &lt; and
     * then <.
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
    public master.flame.danmaku.danmaku.parser.BaseDanmakuParser setDisplayer(IDisplayer listener) {
        super.setDisplayer(listener);
        // Ratios of the display width and height to fixed reference sizes, computed after
        // super.setDisplayer has set mDispWidth and mDispHeight.
        scaleX = mDispWidth / 682f;
        scaleY = mDispHeight / 438f;
        return this;
    }

    @Override
    public master.flame.danmaku.danmaku.model.android.Danmakus parse() {
        // With no data source there is nothing to read, so null is returned instead of an empty
        // collection.
        if (mDataSource == null) {
            return null;
        }
        master.flame.danmaku.danmaku.model.android.Danmakus danmakus = null;
        // The cast sits outside the try block, so a source that is not a JSONSource throws to the
        // caller instead of being caught here.
        master.flame.danmaku.danmaku.parser.android.JSONSource dmkDataSource = (master.flame.danmaku.danmaku.parser.android.JSONSource) mDataSource;
        try {
            String dmkStr = dmkDataSource.data();
            List<BarrageItem> items = BarrageJsonParser.parseItems(dmkStr);
            // The collection is created only when at least one item was parsed.
            if (items != null && items.size() > 0) {
                danmakus = new master.flame.danmaku.danmaku.model.android.Danmakus();
            }
            for (int i = 0; i < items.size(); i++) {
                BarrageItem item = items.get(i);
                master.flame.danmaku.danmaku.model.BaseDanmaku baseDmk = master.flame.danmaku.danmaku.parser.DanmakuFactory.createDanmaku(1, mDisp);
                baseDmk.index = i;
                Log.e(TAG, "color=" + item.color);
                // item.time is whole seconds as text, e.g. "12" becomes 12000. Non-numeric text
                // throws NumberFormatException, which the outer catch takes, ending the loop.
                baseDmk.time = Integer.parseInt(item.time) * 1000; // 出现时间
                baseDmk.tag = item.tag;
                baseDmk.textColor = BarrageUtils.parseColor(item.color);
                // The parsed size is scaled by display density, so a size of 16 on a density-2
                // display becomes 32.
                baseDmk.textSize = BarrageUtils.parseTextSize(item.size) * mDispDensity;
                Log.e(TAG, "baseDanmaItem.textSize=" + baseDmk.textSize);
                baseDmk.textShadowColor = baseDmk.textColor > -16777216 ? -16777216 : -1;
                int top = 0;
                // A missing or non-numeric position falls back to the margin for position 0.
                try {
                    top = BarrageUtils.getMarginTop(Integer.parseInt(item.position));
                } catch (Exception e) {
                    top = BarrageUtils.getMarginTop(0);
                }
                baseDmk.marginTop = top;

                // 超出范围时把上边距收回到范围内
                float border = baseDmk.textSize + top + 5;
                // When text size + top + 5 exceeds BarrageUtils.screenWidth, marginTop is pulled
                // back so that sum equals the width; e.g. width 720, size 40, top 700 gives a
                // border of 745, so marginTop becomes 675.
                if(border > BarrageUtils.screenWidth) {
                    baseDmk.marginTop = (int)(BarrageUtils.screenWidth - baseDmk.textSize - 5);
                }
                Log.e(TAG, "HorizonDanmukuParser====pos==" + item.position +"====marginTop====" + baseDmk.marginTop + "===text==" + item.text);
                master.flame.danmaku.danmaku.parser.DanmakuFactory.fillText(baseDmk, unescapeXml(item.text));
                // Each character adds 20 to the default duration, so a 10-character message lasts
                // 200 longer.
                baseDmk.duration.value += baseDmk.text.length() * 20;
                baseDmk.setTimer(mTimer);
                danmakus.addItem(baseDmk);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return danmakus;
    }

}
