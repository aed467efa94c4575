/*
 * Holds a tab's text, image and list of Article items on top of CheckboxItem, and can travel in a
 * Parcel. Only these three fields are written and read back, nothing from CheckboxItem, and every
 * read must follow the order of writeToParcel.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Tab 的实体
 */

public class TabItemEntity extends CheckboxItem implements Parcelable {

    private String tabText;
    private String tabImg;
    private List<Article> dataItems;

    public TabItemEntity() {
        super();
    }

    public List<Article> getDataItems() {
        return dataItems;
    }

    public String getTabImg() {
        return tabImg;
    }

    public String getTabText() {
        return tabText;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; both must stay in
     * step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.tabText = source.readString();
        this.tabImg = source.readString();
        this.dataItems = source.createTypedArrayList(Article.CREATOR);
    }

    public void setDataItems(List<Article> dataItems) {
        this.dataItems = dataItems;
    }

    public void setTabImg(String tabImg) {
        this.tabImg = tabImg;
    }

    public void setTabText(String tabText) {
        this.tabText = tabText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tabText);
        parcel.writeString(this.tabImg);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null
        // rather than as an empty list.
        parcel.writeTypedList(this.dataItems);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Runs CheckboxItem's no-arg constructor implicitly before reading the parcel.
     */
    public TabItemEntity(Parcel in) {
        this.tabText = in.readString();
        this.tabImg = in.readString();
        this.dataItems = in.createTypedArrayList(Article.CREATOR);
    }

    public static final Parcelable.Creator<TabItemEntity> CREATOR = new Parcelable.Creator<TabItemEntity>() {
        @Override
        public TabItemEntity createFromParcel(Parcel source) {
            return new TabItemEntity(source);
        }

        @Override
        public TabItemEntity[] newArray(int size) {
            return new TabItemEntity[size];
        }
    };
}
