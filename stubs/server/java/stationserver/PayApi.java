/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * pay, VIP, points and golds (orders answer unpaid).
 */
package stationserver;

final class PayApi {

    private PayApi() {
    }

    static void register(StationServer server) {
    }
}
