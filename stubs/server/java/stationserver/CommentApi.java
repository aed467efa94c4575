/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * comments, votes and lottery.
 */
package stationserver;

final class CommentApi {

    private CommentApi() {
    }

    static void register(StationServer server) {
    }
}
