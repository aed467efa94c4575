/*
 * Contract for an indexed item with length, label, code, path resolution and payload.
 */
package app.media.security;

public interface ConfigProvider {
    int getIndex();

    void setIndex(int idx);

    int getLength();

    String getLabel();

    int getCode();

    String resolvePath(String path);

    Object getPayload();
}
