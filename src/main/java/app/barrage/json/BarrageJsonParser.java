/*
 * Reads barrage JSON into BarrageItem objects with org.json. parseItems expects an array of
 * groups, each with a "time" and a "data" array of entries, and flattens all entries into one
 * list, giving each the time of its group. parseItem reads a single entry object without a time,
 * and parseId pulls out the "id" field. Text that org.json cannot parse is logged and gives an
 * empty list, a null item or the id "0".
 */
package app.barrage.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.barrage.model.BarrageItem;

/**
 * Description: 解析弹幕请求返回JSON
 */
public class BarrageJsonParser {

    /**
     * 解析弹幕返回JSON
     */
    public static List<BarrageItem> parseItems(String jsonString) {
        List<BarrageItem> items = new ArrayList<BarrageItem>();
        JSONArray array;
        try {
            array = new JSONArray(jsonString);

            for (int i = 0; i < array.length(); i++) {
                // optJSONObject and optString return defaults instead of throwing, so a missing
                // key does not end the parse.
                JSONObject object = array.optJSONObject(i);
                String time = object.optString("time");
                JSONArray dataArray = object.optJSONArray("data");
                // A group whose "data" is missing or not an array adds no items.
                if (dataArray != null) {
                    for (int j = 0; j < dataArray.length(); j++) {
                        JSONObject item = dataArray.optJSONObject(j);
                        BarrageItem barrageItem = new BarrageItem();
                        barrageItem.cid = item.optString("cId");
                        barrageItem.position = item.optString("pos");
                        barrageItem.size = item.optString("sz");
                        barrageItem.color = item.optString("cl");
                        barrageItem.text = item.optString("val");
                        // Every entry of a group shares its time, e.g. a group with time "5" and
                        // three entries gives three items at "5".
                        barrageItem.time = time;
                        items.add(barrageItem);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;

    }

    public static BarrageItem parseItem(String value) {
        BarrageItem barrageItem = null;
        try {
            JSONObject object = new JSONObject(value);
            // The item is created only after the text parses as an object, so a parse failure
            // leaves it null.
            barrageItem = new BarrageItem();
            barrageItem.cid = object.optString("cId");
            barrageItem.position = object.optString("pos");
            barrageItem.size = object.optString("sz");
            barrageItem.color = object.optString("cl");
            barrageItem.text = object.optString("val");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barrageItem;
    }

    public static String parseId(String value) {
        String id = "0";
        try {
            JSONObject object = new JSONObject(value);
            // Once the text parses, id takes optString's result even when "id" is absent, so "0"
            // remains only after a parse failure.
            id = object.optString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }
}
