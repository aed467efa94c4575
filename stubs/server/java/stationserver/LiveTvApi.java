/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * live TV and radio (channels, live playback, programme guide, live events).
 */
package stationserver;

final class LiveTvApi {

    private LiveTvApi() {
    }

    static void register(StationServer server) {
    }
}
