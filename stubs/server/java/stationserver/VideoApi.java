/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * video (dramas, VOD packs, channel VOD lists, related products, danmaku).
 */
package stationserver;

final class VideoApi {

    private VideoApi() {
    }

    static void register(StationServer server) {
    }
}
