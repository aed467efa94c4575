/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * subscriptions and districts (media accounts, follow, county map).
 */
package stationserver;

final class SubscribeApi {

    private SubscribeApi() {
    }

    static void register(StationServer server) {
    }
}
