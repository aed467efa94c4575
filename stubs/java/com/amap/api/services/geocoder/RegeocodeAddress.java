// Stand-in for AMap (services.geocoder.RegeocodeAddress): the address of a point.
package com.amap.api.services.geocoder;

/**
 * Holds only province, city and city code; AMap's class also carries the district and the
 * formatted address.
 */
public class RegeocodeAddress {
    private String province;
    private String city;
    private String cityCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
