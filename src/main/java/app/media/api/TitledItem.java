/*
 * Declares an item that reports its position and its title.
 */
package app.media.api;

public interface TitledItem {
    int getPosition();
    String getTitle();
}
