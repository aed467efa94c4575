// Stand-in for Android Upload Service 4.x (placeholders.Placeholder): markers in notification texts.
package net.gotev.uploadservice.placeholders;

public enum Placeholder {
    ElapsedTime("[[ELAPSED_TIME]]"),
    UploadRate("[[UPLOAD_RATE]]"),
    Progress("[[PROGRESS]]"),
    UploadedFiles("[[UPLOADED_FILES]]"),
    RemainingFiles("[[REMAINING_FILES]]"),
    TotalFiles("[[TOTAL_FILES]]");

    public final String value;

    Placeholder(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
