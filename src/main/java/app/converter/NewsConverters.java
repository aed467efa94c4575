/*
 * Stores a list of NewsWithTangram as JSON text through Gson and reads it back as a new ArrayList.
 */
package app.converter;

import androidx.room.TypeConverter;

import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NewsConverters {
    public Gson gson = new Gson();

    @TypeConverter
    public ArrayList<NewsWithTangram> jsonToNewsList(String json) {

        // The TypeToken keeps the element type, so Gson builds NewsWithTangram objects rather than
        // generic maps.
        Type listType = new TypeToken<ArrayList<NewsWithTangram>>() {
        }.getType();

        return gson.fromJson(json, listType);
    }

    @TypeConverter
    public String newsListToJson(ArrayList<NewsWithTangram> two) {
        return gson.toJson(two);
    }
}
