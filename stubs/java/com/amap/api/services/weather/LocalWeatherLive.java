// Stand-in for AMap (services.weather.LocalWeatherLive): the weather now.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String city;
    private String weather;
    private String temperature;

    public LocalWeatherLive(String city, String weather, String temperature) {
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
