package com.dorvimex.flive.config;

/**
 * Each filter carries an int id, and the ids run from 1 in declaration order.
 */
public enum LiveFilter {
    ORIGINAL(1),//无滤镜
    EXPOSUREFILTER(2),//曝光调整
    CONTRASTFILTER(3),//对比度调整
    SEPIAFILTER(4),//怀旧效果
    GRAYSCALEFILTER(5),//灰度效果
    WHITEBALANCEFILTER(6),//白平衡调整
    BILATERALFILTER(7),//双边滤波
    TOONFILTER(8),        //拉普拉斯边缘检测 +量化的效果
    PIXELATIONFILTER(9),      //像素化
    VIGNETTEFILTER(10),//数码暗角
    BEAUTYFILTER(11);//美颜

    public int value = 1;

    LiveFilter(int value) {
        this.value = value;
    }

    /**
     * Ids without a case here return ORIGINAL rather than null, so callers always get a filter
     * back.
     */
    public static LiveFilter fromValue(int value) {
        switch (value) {
            case 1:
                return ORIGINAL;
            case 2:
                return EXPOSUREFILTER;
            case 3:
                return CONTRASTFILTER;
            case 4:
                return SEPIAFILTER;
            case 5:
                return GRAYSCALEFILTER;
            case 6:
                return WHITEBALANCEFILTER;
            case 7:
                return BILATERALFILTER;
            case 8:
                return TOONFILTER;
            case 9:
                return PIXELATIONFILTER;
            case 10:
                return VIGNETTEFILTER;
        }
        return ORIGINAL;
    }

    public int getValue() {
        return value;
    }
}
