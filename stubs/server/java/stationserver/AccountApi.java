/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * account and settings (sign-in, register, profile, notices, settings).
 */
package stationserver;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StationServer server) {
    }
}
