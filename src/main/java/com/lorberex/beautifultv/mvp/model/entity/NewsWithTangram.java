/*
 * Holds one content block as read from JSON through Gson, whose annotations appear on two fields
 * of the nested Style. The outer class keeps block-level settings as strings, a page size, a Style
 * with layout and indicator settings, and a list of Article items. Each type is a passive holder:
 * getters return the stored references and setters replace them, with no checks, copies or derived
 * values. An object therefore reflects exactly what the parser or a caller last put in. Keys
 * absent from the input leave reference fields null and pageSize at zero, so readers must check
 * for those before use.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsWithTangram {
    private String deptId;
    private String interfaceSource;
    private String load;
    private String loadType;
    /**
     * pageSize is the only primitive in the outer class, so a missing key gives 0 rather than
     * null; code that sizes a page from it or divides by it must handle zero.
     */
    private int pageSize;
    private String platformId;
    private String positionId;
    /**
     * Values such as random, randomTime, load and loadType stay as raw text. Any parsing into
     * numbers or times is left to callers, and a missing key gives null rather than a default.
     */
    private String random;
    private String randomTime;
    private Style style;
    private String type;
    private String typeId;
    /**
     * Held by reference as the parser or setItems supplied it, and null when the key is absent;
     * getItems hands out this same list, so changes made through it change this object.
     */
    private List<Article> items;

    public String getDeptId() {
        return deptId;
    }

    public String getInterfaceSource() {
        return interfaceSource;
    }

    public String getLoad() {
        return load;
    }

    public String getLoadType() {
        return loadType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getRandom() {
        return random;
    }

    public String getRandomTime() {
        return randomTime;
    }

    public Style getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<Article> getItems() {
        return items;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setInterfaceSource(String interfaceSource) {
        this.interfaceSource = interfaceSource;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setRandomTime(String randomTime) {
        this.randomTime = randomTime;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Stores the caller's list directly, so later changes the caller makes to that list show
     * through getItems.
     */
    public void setItems(List<Article> items) {
        this.items = items;
    }

    /**
     * Static, so it can be instantiated without an enclosing NewsWithTangram, which lets a
     * reflective parser such as Gson build it on its own. Most values, including sizes, ratios,
     * gaps and colors, are kept as strings. Units and number formats are therefore whatever the
     * input used, and the reader must parse them.
     */
    public static class Style {
        private String align;
        private String aspectRatio;
        private String autoScroll;
        /**
         * This field reads "bgColor"; "background-image" is named for backgroundImage alone.
         */
        @SerializedName(value = "bgColor")
        private String backgroundColor;
        /**
         * Besides "background-image", only this field lists "bgImage" and "bgImgUrl".
         */
        @SerializedName(value = "background-image",
                alternate = {"bgImage", "bgImgUrl"})
        private String backgroundImage;
        /**
         * margin and padding are single strings; if a value holds several parts, splitting them is
         * left to the reader.
         */
        private String margin;
        private String padding;
        /**
         * cols and rows are declared as ArrayList, so setCols and setRows accept only that type,
         * not any List.
         */
        private ArrayList<String> cols;
        private String column;
        private String defaultIndicatorColor;
        private String enableScroll;
        /**
         * hGap and vGap keep a lower-case letter before a capital, and their accessors gethGap,
         * sethGap, getvGap and setvGap follow the JavaBeans form for such names. Gson reads and
         * writes fields, not accessors, so renaming these methods does not change the JSON keys,
         * while renaming a field that has no SerializedName does.
         */
        private String hGap;
        private String hasIndicator;
        private String height;
        private String indicatorColor;
        private String indicatorGap;
        private String indicatorGravity;
        private String indicatorHeight;
        private String indicatorImg1;
        private String indicatorImg2;
        private String indicatorMargin;
        private String indicatorPosition;
        /**
         * infinite, sticky, enableScroll, hasIndicator and autoScroll are held as text, so a
         * missing key yields null rather than false, and any conversion is the reader's job.
         */
        private String infinite;
        private String itemRatio;
        private String offset;
        private String pageHeight;
        private String pageRatio;
        private String pageWidth;
        private ArrayList<String> rows;
        private String scrollMarginLeft;
        private String scrollMarginRight;
        private String showType;
        private String specialInterval;
        private String sticky;
        private String x;
        private String y;
        private String vGap;

        public String getAlign() {
            return align;
        }

        public String getAspectRatio() {
            return aspectRatio;
        }

        public String getAutoScroll() {
            return autoScroll;
        }

        /**
         * When Gson serializes this object, it also writes this value under "bgColor". It writes
         * backgroundImage only under "background-image", since alternate names apply to reading
         * alone.
         */
        public String getBackgroundColor() {
            return backgroundColor;
        }

        /**
         * If one JSON object carries more than one of "background-image", "bgImage" and
         * "bgImgUrl", Gson keeps the value it reads last.
         */
        public String getBackgroundImage() {
            return backgroundImage;
        }

        /**
         * Returns the stored list itself, so edits through it change this Style.
         */
        public ArrayList<String> getCols() {
            return cols;
        }

        public String getColumn() {
            return column;
        }

        public String getDefaultIndicatorColor() {
            return defaultIndicatorColor;
        }

        public String getEnableScroll() {
            return enableScroll;
        }

        public String gethGap() {
            return hGap;
        }

        public String getHasIndicator() {
            return hasIndicator;
        }

        public String getHeight() {
            return height;
        }

        public String getIndicatorColor() {
            return indicatorColor;
        }

        public String getIndicatorGap() {
            return indicatorGap;
        }

        public String getIndicatorGravity() {
            return indicatorGravity;
        }

        public String getIndicatorHeight() {
            return indicatorHeight;
        }

        public String getIndicatorImg1() {
            return indicatorImg1;
        }

        public String getIndicatorImg2() {
            return indicatorImg2;
        }

        public String getIndicatorMargin() {
            return indicatorMargin;
        }

        public String getIndicatorPosition() {
            return indicatorPosition;
        }

        public String getInfinite() {
            return infinite;
        }

        public String getItemRatio() {
            return itemRatio;
        }

        public String getMargin() {
            return margin;
        }

        public String getOffset() {
            return offset;
        }

        public String getPadding() {
            return padding;
        }

        public String getPageHeight() {
            return pageHeight;
        }

        public String getPageRatio() {
            return pageRatio;
        }

        public String getPageWidth() {
            return pageWidth;
        }

        public ArrayList<String> getRows() {
            return rows;
        }

        public String getScrollMarginLeft() {
            return scrollMarginLeft;
        }

        public String getScrollMarginRight() {
            return scrollMarginRight;
        }

        public String getShowType() {
            return showType;
        }

        public String getSpecialInterval() {
            return specialInterval;
        }

        public String getSticky() {
            return sticky;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getvGap() {
            return vGap;
        }

        public void setAlign(String align) {
            this.align = align;
        }

        public void setAspectRatio(String aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public void setAutoScroll(String autoScroll) {
            this.autoScroll = autoScroll;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        /**
         * Keeps the caller's list by reference, with no copy.
         */
        public void setCols(ArrayList<String> cols) {
            this.cols = cols;
        }

        public void setColumn(String column) {
            this.column = column;
        }

        public void setDefaultIndicatorColor(String defaultIndicatorColor) {
            this.defaultIndicatorColor = defaultIndicatorColor;
        }

        public void setEnableScroll(String enableScroll) {
            this.enableScroll = enableScroll;
        }

        public void sethGap(String hGap) {
            this.hGap = hGap;
        }

        public void setHasIndicator(String hasIndicator) {
            this.hasIndicator = hasIndicator;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIndicatorColor(String indicatorColor) {
            this.indicatorColor = indicatorColor;
        }

        public void setIndicatorGap(String indicatorGap) {
            this.indicatorGap = indicatorGap;
        }

        public void setIndicatorGravity(String indicatorGravity) {
            this.indicatorGravity = indicatorGravity;
        }

        public void setIndicatorHeight(String indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
        }

        public void setIndicatorImg1(String indicatorImg1) {
            this.indicatorImg1 = indicatorImg1;
        }

        public void setIndicatorImg2(String indicatorImg2) {
            this.indicatorImg2 = indicatorImg2;
        }

        public void setIndicatorMargin(String indicatorMargin) {
            this.indicatorMargin = indicatorMargin;
        }

        public void setIndicatorPosition(String indicatorPosition) {
            this.indicatorPosition = indicatorPosition;
        }

        public void setInfinite(String infinite) {
            this.infinite = infinite;
        }

        public void setItemRatio(String itemRatio) {
            this.itemRatio = itemRatio;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setPageHeight(String pageHeight) {
            this.pageHeight = pageHeight;
        }

        public void setPageRatio(String pageRatio) {
            this.pageRatio = pageRatio;
        }

        public void setPageWidth(String pageWidth) {
            this.pageWidth = pageWidth;
        }

        public void setRows(ArrayList<String> rows) {
            this.rows = rows;
        }

        public void setScrollMarginLeft(String scrollMarginLeft) {
            this.scrollMarginLeft = scrollMarginLeft;
        }

        public void setScrollMarginRight(String scrollMarginRight) {
            this.scrollMarginRight = scrollMarginRight;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setSpecialInterval(String specialInterval) {
            this.specialInterval = specialInterval;
        }

        public void setSticky(String sticky) {
            this.sticky = sticky;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }

        public void setvGap(String vGap) {
            this.vGap = vGap;
        }
    }


}
