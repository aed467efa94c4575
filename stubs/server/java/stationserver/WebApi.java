/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * web views (the H5 pages).
 */
package stationserver;

final class WebApi {

    private WebApi() {
    }

    static void register(StationServer server) {
    }
}
