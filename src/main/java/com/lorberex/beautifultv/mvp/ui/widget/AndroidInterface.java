/*
 * Bridges page script calls from a WebView into the app: the page hands over its image list as
 * JSON through atlas, then a tap on an image calls openAtlas with that image's source, which looks
 * it up in the list and routes to the atlas screen at that position. The list is replaced, not
 * merged, on each atlas call, and the parse runs later on the main thread, so openAtlas sees
 * whatever list the last finished parse left.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.CallSuper;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.common.RouteNavigator;
import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AndroidInterface {
    /**
     * Main-thread handler; atlas posts its parse through it so the list is written on the UI
     * thread.
     */
    public Handler deliver;
    private Gson mGson;
    private ArrayList<AtlasItem> AtlasList;
    private Article baseNews;

    public AndroidInterface(Article baseNews, Gson gson) {
        deliver = new Handler(Looper.getMainLooper());
        this.AtlasList = new ArrayList<>();
        this.baseNews = baseNews;
        this.mGson = gson;
    }

    private void parseAtlasList(String data) {
        Type type = new TypeToken<ArrayList<AtlasItem>>(){}.getType();
        // Replaces the whole list with the Gson result for a JSON array of items.
        AtlasList = mGson.fromJson(data, type);
    }

    @JavascriptInterface
    @CallSuper
    public void atlas(final String data) {
        deliver.post(()->{
            parseAtlasList(data);
        });

        Timber.i("chromium atlas:"+ data);
    }

    @JavascriptInterface
    public void openAtlas(String src) {
        Timber.i("chromium openAtlas:"+ src);
        // Stays 0 when no item's src equals the given one, so the atlas opens at the first image.
        int index = 0;
        for (AtlasItem item : AtlasList) {
            if (TextUtils.equals(src, item.getSrc())) {
                // indexOf finds this same object, giving its position in the list.
                index = AtlasList.indexOf(item);
                break;
            }
        }
        RouteNavigator.openAtlasAtIndex(baseNews, AtlasList, index);
    }

    @JavascriptInterface
    public void playMedia(String src) {
        Timber.i( "playMedia:"+src);
    }

    @JavascriptInterface
    public void autoPlay(String visible) {

    }

    public static class AtlasItem implements Parcelable {
        public String src;
        public int index;
        public String text;

        public AtlasItem() {
        }

        public int getIndex() {
            return index;
        }

        public String getSrc() {
            return src;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public AtlasItem(String src, int index, String text) {
            this.src = src;
            this.index = index;
            this.text = text;
        }

        /**
         * Reads fields in the order writeToParcel writes them; text is not parcelled, so it comes
         * back null.
         */
        public AtlasItem(Parcel in) {
            src = in.readString();
            index = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(src);
            dest.writeInt(index);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AtlasItem> CREATOR = new Creator<AtlasItem>() {
            @Override
            public AtlasItem createFromParcel(Parcel in) {
                return new AtlasItem(in);
            }

            @Override
            public AtlasItem[] newArray(int size) {
                return new AtlasItem[size];
            }
        };
    }
}
