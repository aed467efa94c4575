/*
 * Carries the outcome of one save back to the callback: the data written, the target file path and
 * any IOException. savedSuccessfully is a boxed Boolean that stays null until DataSaver sets it,
 * so wasSaved can return null.
 */
package app.crash.report;

public class DataSaverResponse {

    private String data;
    private Exception exception;
    private String filepath;
    private Boolean savedSuccessfully;

    public DataSaverResponse(String data, String filepath){
        this.data = data;
        this.filepath = filepath;
    }

    public String getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }

    public String getFilePath() {
        return filepath;
    }

    public Boolean wasSaved() {
        return savedSuccessfully;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setSavedSuccessfully(Boolean success) {
        savedSuccessfully = success;
    }

    /**
     * Includes the full saved data, so the string can be as long as the record.
     */
    @Override
    public String toString() {
        return "DataSaverResponse [data=" + data + ", filepath=" + filepath
                + ", exception=" + exception + ", savedSuccessfully="
                + savedSuccessfully + "]";
    }

}
