/*
 * Converts Room column values for navigation data: Navinfo lists to and from JSON through one
 * shared Gson instance, string lists to and from comma-separated text, and timestamps between
 * Long, Date and formatted strings. Text written by one method is read back by its partner, so
 * paired methods must stay inverses of each other.
 */
package app.converter;

import androidx.room.TypeConverter;

import com.lorberex.beautifultv.mvp.model.entity.Navinfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class NavConverters {
    public Gson gson = new Gson();

    @TypeConverter
    public String navinfoListToString(List<Navinfo> lists) {
        return gson.toJson(lists);
    }

    @TypeConverter
    public List<Navinfo> stringToNavinfoList(String data) {
        Type listType = new TypeToken<ArrayList<Navinfo>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String stringListToString(List<String> lists) {
        // Appends a comma after every element, so [a, b] becomes "a,b," and an empty list gives
        // ""; a null list throws. Elements must not contain commas, or they read back split apart.
        String appList = "";
        for (String app : lists) {
            appList += app + ",";
        }
        return appList;
    }

    @TypeConverter
    public List<String> stringToList(String appList) {
        // Splits on commas and trims spaces around them; split drops trailing empty strings, so
        // "a,b," reads back as [a, b]. The returned list is fixed-size.
        String[] applist = appList.isEmpty() ? new String[0] : appList.split("\\s*,\\s*");
        return Arrays.asList(applist);
    }
    @TypeConverter
    public Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }
    @TypeConverter
    public Long stringToLong(String date) {
        // Neither this method nor longToString passes a pattern to TimeUtils, so both use the same
        // default format.
        return date == null ? null : TimeUtils.string2Millis(date);
    }
    @TypeConverter
    public Date longToDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
    @TypeConverter
    public String longToString(Long date) {
        return date == null ? null : TimeUtils.millis2String(date);
    }
}
