/*
 * Static helpers for the danmaku code. They build parsers from JSON, encode outgoing danmaku as
 * JSON, and turn the size, position and colour codes kept in preferences or JSON into pixels and
 * ARGB ints. The position helpers read the static screenWidth, which stays 780 until
 * initScreenWidth stores the display width, so positions computed before that call use the fixed
 * width. BarrageController relies on isEmpty to skip a danmaku that failed to be created.
 */
package app.barrage;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;

import master.flame.danmaku.danmaku.loader.IllegalDataException;

import org.json.JSONException;
import org.json.JSONObject;

import app.barrage.danmaku.HorizonDanmakuParser;

public class BarrageUtils {
    /**
     * Width in pixels read by getTypePosition and randomPosition. It is mutable and shared by all
     * callers.
     */
    public static int screenWidth = 780;

    public static long timeStamp;

    public static SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");




    /**
     * Null input gives a parser that returns an empty Danmakus. Otherwise the library's
     * AcFun-format loader reads the JSON and its data source is fed to HorizonDanmakuParser. An
     * IllegalDataException is printed, and the parser is still built from whatever the loader
     * holds.
     */
    public static master.flame.danmaku.danmaku.parser.BaseDanmakuParser createParser(String jsonString) {
        if (jsonString == null) {

            master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser()
            {

                @Override
                public master.flame.danmaku.danmaku.model.android.Danmakus parse() {
                    return new master.flame.danmaku.danmaku.model.android.Danmakus();
                }
            };

            return parser;
        }

        master.flame.danmaku.danmaku.loader.ILoader loader= master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory.create(master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory.TAG_ACFUN);
        try {

            loader.load(jsonString);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }

        master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser = new HorizonDanmakuParser();
        parser.load(loader.getDataSource());

        return parser;
    }

    /**
     * Produces {key: {id, pos, sz, cl, val}}. With org.json a null value removes its field instead
     * of writing null. A null key throws a JSONException, which is printed, and the result is
     * "{}".
     */
    public static String buildDanmuJson(String key,String danmuId,String pos,String sz,String cl,String val) {
        JSONObject params=new JSONObject();
        JSONObject detailParams=new JSONObject();
        try {
            detailParams.put("id",danmuId);
            detailParams.put("pos",pos);
            detailParams.put("sz",sz);
            detailParams.put("cl",cl);
            detailParams.put("val",val);
            params.put(key,detailParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("", "liveDanmuContent====" + params.toString());
        return params.toString();
    }


    /**
     * Produces a flat object with a fixed numeric cId, ip, sId, vId and sec, plus the style and
     * text under "detail". A null ip, which getLocalIpAddress returns when it finds no address,
     * drops the "ip" field, because org.json removes a key that is put with null.
     */
    public static String buildLiveDanmuJson(String ip,String sId,String vId,String sec,String pos,String sz,String cl,String val) {
        JSONObject params=new JSONObject();
        JSONObject detailParams=new JSONObject();
        try {
            params.put("cId",9999999999l);
            params.put("ip",ip);
            params.put("sId",sId);
            params.put("vId",vId);
            params.put("sec",sec);
            detailParams.put("pos",pos);
            detailParams.put("sz",sz);
            detailParams.put("cl",cl);
            detailParams.put("val",val);
            params.put("detail",detailParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("", "liveDanmuContent====" + params.toString());
        return params.toString();
    }


    /**
     * Maps size codes 1, 2 and 3 to 14, 16 and 20 dp, and any other number to 16. A non-numeric or
     * null string throws NumberFormatException from Integer.parseInt.
     */
    public static int toTextSize(String sz) {
        int textSize;
        switch(Integer.parseInt(sz)){
            case 1:
                textSize=14;
                break;
            case 2:
                textSize=16;
                break;
            case 3:
                textSize=20;
                break;
            default:
                textSize=16;
                break;

        }
        return textSize;
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 20 dp at density
     * 1.33 gives 26.6, plus 0.5 is 27.1, which truncates to 27.
     */
    public static int dpToPxInt(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * With the default width of 780, code 0 gives a random value in 0..779, 1 gives 20, 2 gives
     * 260, 3 gives 520, and any other code gives 50.
     */
    public static int getTypePosition(int position) {
        int rankType=0;
        switch (position){
            case 0:
                rankType=(int) (Math.random()*(screenWidth));
                break;
            case 1:
                rankType=20;
                break;
            case 2:
                rankType=screenWidth/3;
                break;
            case 3:
                rankType=screenWidth*2/3;
                break;
            default:
                rankType=50;
                break;
        }
        return rankType;
    }

    // index 0 picks anywhere on the screen width, 1..3 pick a random spot within that third
    public static int randomPosition(int index) {
        int rankType=0;
        // With width 780 each third is 260 wide. Index 2 lands in 260..519, and index 3 counts
        // back from the right edge into 520..780. Unknown indexes return 0 without logging.
        double posBase = screenWidth / 3.0;
        switch(index){
            case 0:
                rankType=(int) (Math.random()*(screenWidth));
                break;
            case 1:
                rankType=(int) (Math.random()*(posBase));
                break;
            case 2:
                rankType = (int) ((screenWidth / 3)+ Math.random()*(posBase));
                break;
            case 3:
                rankType=(int) ((screenWidth-Math.random()*(posBase)));
                break;
            default:
                return 0;
        }
        Log.e("Position",index+"=="+rankType);
        return rankType;
    }

    public static String getDeviceId2(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }


    /**
     * Walks the interfaces in enumeration order and returns the first non-loopback address found,
     * which may be IPv6. Returns null when there is none or when listing the interfaces throws.
     */
    public static String getLocalIpAddress(){
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();)
            {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();)
                {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress())
                    {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        }
        catch (SocketException ex){
           Log.e("WifiPreference IpAddress", ex.toString());
        }
        return null;
    }

    /**
     * Call this with a context before positions are computed, so they scale to the real display.
     * Returns the stored width.
     */
    public static int initScreenWidth(Context context){
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    /**
     * Strips every "0x" or "0X" and parses the rest as base 16. The result must fit a signed int,
     * so an eight-digit value from 80000000 upward throws NumberFormatException, as does an empty
     * string. A null input throws NullPointerException from replace.
     */
    public static int parseHexColor(String colorHexString) {
        colorHexString=colorHexString.replace("0x", "").replace("0X", "");
        return Integer.parseInt(colorHexString, 16);
    }

    /**
     * Colour of a danmaku from its hex string ("cl"), made opaque: "FFFFFF" gives 0xFFFFFFFF.
     */
    public static int parseColor(String colorHexString) {
        return parseHexColor(colorHexString) | 0xFF000000;
    }

    /**
     * Text size in dp for a size code ("sz"), see toTextSize.
     */
    public static float parseTextSize(String sz) {
        return toTextSize(sz);
    }

    /**
     * Top margin for a position code ("pos"), see getTypePosition.
     */
    public static int getMarginTop(int position) {
        return getTypePosition(position);
    }

    /**
     * True only for null or an empty String. Any other object, including an empty collection,
     * counts as present.
     */
    public static boolean isEmpty(Object obj) {
        Object empty = "";
        return (empty.equals(obj) || obj == null);
    }

    /**
     * Also treats the four-letter text "null" as empty.
     */
    public static boolean isEmptyString(String str) {
        return "".equals(str) || str == null || "null".equals(str) || str == null;
    }

}
