/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * uploads (photo and video articles, tip-offs, my uploads).
 */
package stationserver;

final class UploadApi {

    private UploadApi() {
    }

    static void register(StationServer server) {
    }
}
