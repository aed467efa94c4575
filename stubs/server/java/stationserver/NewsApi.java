/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * news (channel cards, articles, galleries, topics, search, favourites, history, statistics).
 */
package stationserver;

final class NewsApi {

    private NewsApi() {
    }

    static void register(StationServer server) {
    }
}
