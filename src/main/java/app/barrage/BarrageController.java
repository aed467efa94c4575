/*
 * Drives one DanmakuSurfaceView and shapes the danmaku it shows or sends. Lifecycle calls reach
 * the view only when it is non-null. loadDanmakuJson turns a JSON batch into a parser through
 * BarrageUtils and starts drawing once the view reports it is prepared. addDanmu and addDanmuById
 * each build one item, from the saved DanmakuPrefs or from a parsed BarrageItem, and add it just
 * ahead of the view's clock. The send paths read the same prefs and encode them with
 * BarrageUtils.buildLiveDanmuJson, and onDanmuEvent hands that JSON to an IBackService.
 */
package app.barrage;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

import app.barrage.danmaku.DanmakuPrefs;
import app.barrage.json.BarrageJsonParser;
import app.barrage.model.BarrageItem;
import app.barrage.service.IBackService;

public class BarrageController {
    private static String TAG="BarrageUntil";
    private DanmakuSurfaceView danmakuView;
    /**
     * The host comes from the system property, read once when the class loads, or else a fixed
     * default, on port 8080. Being public, static and non-final, this value is shared by every
     * controller and can be reassigned.
     */
    public static String barrageUrl = "http://" + System.getProperty("beautifultv.barrage.host", "203.0.113.10") + ":8080/APIService/BarrageVodServlet";
    public static String defaultSource = "0";

    public BarrageController(DanmakuSurfaceView danmakuView) {
        this.danmakuView = danmakuView;
    }

    // Builds the request URL; the result is not sent anywhere.
    private void buildRequestUrl(String ip,String sId,String vId,String sec,String pos,String sz,String cl,String val){
        // The query carries the JSON from buildLiveDanmuJson as its single data parameter.
        StringBuilder builder = new StringBuilder(String.valueOf(barrageUrl));
        builder.append("?");
        builder.append("data=");
        builder.append(BarrageUtils.buildLiveDanmuJson(ip,sId,vId,sec,pos,sz,cl,val));
    }
    public void show() {
        if (danmakuView != null) {
            danmakuView.show();
        }
    }

    public void hide() {
        if (danmakuView != null) {
            danmakuView.hide();
        }
    }

    public void pause() {
        if (danmakuView != null) {
            danmakuView.pause();
        }
    }

    public void stop() {
        if (danmakuView != null) {
            danmakuView.stop();
        }
    }

    public void clear() {
        if (danmakuView != null) {
            danmakuView.clear();
        }
    }

    public void release() {
        if (danmakuView != null) {
            danmakuView.release();
        }
    }

    /**
     * A null json still gives a parser, one that yields no items, so the view prepares with
     * nothing to draw.
     */
    public void loadDanmakuJson(String json) {
        if (danmakuView != null) {
            master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser=BarrageUtils.createParser(json);
            // The callback is registered before prepare so that prepared() can start the view as
            // soon as the parser has been consumed; without it the view would prepare but not be
            // started here.
            danmakuView.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {
                @Override
                public void prepared() {
                    getDanmakuView(BarrageController.this).start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }
            });
            danmakuView.prepare(parser);
            danmakuView.showFPS(false);
            danmakuView.enableDanmakuDrawingCache(true);
        }
    }



    public void prepare() {
        if (danmakuView != null) {
            danmakuView.isPrepared();
        }
    }



    /**
     * Requires a non-null danmakuView, unlike the lifecycle methods. Size, colour and position
     * come from the preferences read through the given context.
     */
    public void addDanmu(Context context,String danmuText) {
        master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = master.flame.danmaku.danmaku.parser.DanmakuFactory.createDanmaku(1);
        if(BarrageUtils.isEmpty(danmaku)){
            Log.e(TAG, "addDamu danmaku = null");
            return;
        }
        danmaku.text = danmuText;
        danmaku.padding = 5;
        danmaku.priority= 1;
        // Times are in the view's milliseconds, so the item is due 20 ms after the current
        // playback point.
        danmaku.time = danmakuView.getCurrentTime()+ 20L;
        // The size code maps to dp through toTextSize and then to pixels. Code 3 at density 2.0
        // gives 20 dp, which is 40 px.
        danmaku.textSize = BarrageUtils.dpToPxInt(BarrageUtils.toTextSize(DanmakuPrefs.getSize(context)+""),context);
        // turns a 0xRRGGBB color into an opaque 0xFFRRGGBB one
        danmaku.textColor =  DanmakuPrefs.getColor(context) - 16777216;
        danmaku.textShadowColor = Color.WHITE;
        // Position code 2 on the default 780-pixel width gives a top margin of 260.
        danmaku.marginTop = BarrageUtils.getTypePosition(DanmakuPrefs.getLocation(context));
        danmaku.borderColor = Color.GREEN;
        danmakuView.addDanmaku(danmaku);
    }

    /**
     * The anonymous prepared() callback uses this static accessor to reach this controller's view.
     */
    public static DanmakuSurfaceView getDanmakuView(BarrageController barrageController){
        return barrageController.danmakuView;
    }


    /**
     * Gathers the local address, the offset in seconds and the saved style as strings, then builds
     * the request URL from them.
     */
    public void sendDanmuRequest(Context context,String danmuText,int sec,String sId,String vId) {
        master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = master.flame.danmaku.danmaku.parser.DanmakuFactory.createDanmaku(1);
        if (BarrageUtils.isEmpty(danmaku)) {
            return;
        }
        String ip= BarrageUtils.getLocalIpAddress();
        String secStr=sec+"";
        String posStr=DanmakuPrefs.getLocation(context)+"";
        String szStr=DanmakuPrefs.getSize(context)+"";
        // toHexString gives lowercase digits with no prefix and no leading zeros, so a saved
        // 0x0000FF becomes "ff".
        String clStr=Integer.toHexString(DanmakuPrefs.getColor(context));
        String valStr=danmuText;
        buildRequestUrl(ip,sId,vId,secStr,posStr,szStr,clStr,valStr);
    }

    /**
     * The danmuId string goes to BarrageJsonParser.parseItem, and a null result adds nothing. The
     * item's position must be a decimal string, because Integer.parseInt throws on anything else.
     */
    public void addDanmuById(Context context,String danmuId) {
        master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = master.flame.danmaku.danmaku.parser.DanmakuFactory.createDanmaku(1);
        if(BarrageUtils.isEmpty(danmaku)){
            return ;
        }
        BarrageItem barrageItem=BarrageJsonParser.parseItem(danmuId);
        if(barrageItem!=null){
            danmaku.text = barrageItem.text;
            danmaku.padding = 5;
            danmaku.priority= 1;
            danmaku.time = danmakuView.getCurrentTime()+ 20L;
            danmaku.textSize = BarrageUtils.dpToPxInt(BarrageUtils.toTextSize(barrageItem.size),context);
            // turns a 0xRRGGBB color into an opaque 0xFFRRGGBB one
            danmaku.textColor =  BarrageUtils.parseHexColor(barrageItem.color) - 16777216;
            danmaku.textShadowColor = Color.WHITE;
            danmaku.marginTop = BarrageUtils.getTypePosition(Integer.parseInt(barrageItem.position));
            danmaku.borderColor = Color.GREEN;
            danmakuView.addDanmaku(danmaku);
        }

    }





    /**
     * Loads a fixed one-item batch: time 12, position 3, size 2, empty text, colour "0xFFFFFFFF".
     */
    public void loadTestDanmakuWhite() {
        String source1="[{\"time\": \"12\",\"data\": [ {\"cId\": \"93b515058f89c6be589ff596ebb7410c\",\"pos\": \"3\",\"sz\": \"2\",\"cl\": \"0xFFFFFFFF\",\"val\": \"\"}]}]";
        loadDanmakuJson(source1);
    }

    /**
     * Same batch as loadTestDanmakuWhite except for the colour value.
     */
    public void loadTestDanmakuDark() {
        String source2="[{\"time\": \"12\",\"data\": [ {\"cId\": \"93b515058f89c6be589ff596ebb7410c\",\"pos\": \"3\",\"sz\": \"2\",\"cl\": \"0xFCFCFC\",\"val\": \"\"}]}]";
        loadDanmakuJson(source2);
    }

    public void onDanmuText(String danmuText){

    }

    /**
     * Sends a danmaku over the danmaku service's TCP line, with the sender's saved position, size
     * and colour; the event names no video, so the default source stands for both ids.
     */
    public void onDanmuEvent(Context context,String danmuText, IBackService mService){
        // A null service sends nothing. A RemoteException from the call is printed and the event
        // is dropped.
        try {
            if (mService != null) {
                mService.check(BarrageUtils.buildLiveDanmuJson(BarrageUtils.getLocalIpAddress(), defaultSource, defaultSource, "0",
                        DanmakuPrefs.getLocation(context) + "", DanmakuPrefs.getSize(context) + "", Integer.toHexString(DanmakuPrefs.getColor(context)), danmuText));
            }
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
    }
}
