// Stand-in for AMap (services.weather.LocalWeatherLiveResult): the answer of a live weather search.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherLive live;

    public LocalWeatherLiveResult(WeatherSearchQuery query, LocalWeatherLive live) {
        this.query = query;
        this.live = live;
    }

    public LocalWeatherLive getLiveResult() {
        return live;
    }
}
