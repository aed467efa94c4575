// Stand-in for Android Upload Service 4.x (placeholders.Placeholder): markers in notification texts.
package net.gotev.uploadservice.placeholders;

public enum Placeholder {
    Progress("[[PROGRESS]]");

    public final String value;

    Placeholder(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
