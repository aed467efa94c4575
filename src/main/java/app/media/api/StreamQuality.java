/*
 * Declares a stream variant's value from cdnEncypt, its address and its quality label.
 */
package app.media.api;

public interface StreamQuality {
    String cdnEncypt();
    String getAddress();
    String getQuality();
}
