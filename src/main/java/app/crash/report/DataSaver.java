/*
 * Appends data to a rolling cache file in the SDK files directory on a background executor, and
 * keeps the current file's name in a small marker file so later calls keep appending to it. When
 * the cache file reaches its size limit, a new report file is started and a native crash flush is
 * triggered. Each save result is reported through the shared callback, if one is set.
 */
package app.crash.report;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.crash.report.log.Logger2;
import app.crash.report.util.FileUtils;

public class DataSaver extends AbstractSender implements ExecutorProvider{

    /**
     * Returns the trimmed name stored in the marker file, or null if reading fails for any reason.
     * saveData treats null and empty alike and starts a new report file.
     */
    private synchronized String readLastSavedFile(){

        File file = new File(SdkConfig.filesPath+"/Crasheye-lastsavedfile");

        try{

            String filename = FileUtils.readFile(file.getAbsolutePath()).trim();
            return filename;

        }catch(Exception e){
            return null;
        }
    }

    /**
     * Overwrites the marker rather than appending to it, so it holds only the most recently
     * written cache file name. Write errors are logged, not thrown.
     */
    private synchronized void writeLastSavedFile(String filename){

        File file = new File(SdkConfig.filesPath+"/Crasheye-lastsavedfile");

        if( !file.exists() ){
            try {
                file.delete();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        BufferedWriter bwriter = null;
        try {

            bwriter = new BufferedWriter(new FileWriter(file));
            bwriter.write(filename.trim());
            bwriter.flush();
            bwriter.close();

        } catch (IOException e) {

            Logger2.error("There was a problem saving the last saved file name");
            if (CallbackHolder.debug)
                e.printStackTrace();

        } finally {

            try {

                if(bwriter != null)
                    bwriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Lazily creates a single-thread pool, so saves run one at a time in submission order.
     */
    @Override
    public ExecutorService getExecutor() {
        if (executor == null)
            executor = Executors.newFixedThreadPool(1);
        return executor;
    }

    public synchronized void saveData(final String data){


        Thread thread = new LowPriorityThreadFactory().newThread(new Runnable(){

            @Override
            public void run() {

                String cachefilename = readLastSavedFile();
                File cachefile;

                boolean sendReports = false;

                if( cachefilename == null || cachefilename.length() == 0 ){
                    cachefile = new File(ReportFiles.newReportPath());
                }else{
                    cachefile = new File(SdkConfig.filesPath+"/"+cachefilename);
                }

                // Rolls over once the current file holds 140000 bytes or more. For example, a
                // 150000-byte file gets no more data: the record goes to a new file, and
                // sendReports queues a flush after the write. File.length returns 0 for a file not
                // yet created, so such a file never rolls over.
                if( cachefile.length() >= 140000 ){
                    cachefile = new File(ReportFiles.newReportPath());
                    sendReports = true;
                }

                DataSaverResponse response = new DataSaverResponse(data, cachefile.getAbsolutePath());
                BufferedWriter bufferedWriter = null;
                boolean saved = false;

                if( !cachefile.exists() ){
                    try {
                        cachefile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // Opens in append mode so earlier records in the same file are kept. The name
                    // is recorded only after a successful write, so a failed write leaves the
                    // marker pointing at the previous file.
                    bufferedWriter = new BufferedWriter( new FileWriter(cachefile, true) );
                    bufferedWriter.append(data);
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    recordLastSavedName(DataSaver.this, cachefile.getName());
                    saved = true;

                } catch (IOException e) {

                    e.printStackTrace();
                    response.setException(e);
                    response.setSavedSuccessfully(false);
                    SendCallback callback = CallbackHolder.callback;

                    if( callback != null )
                        callback.onDataSaved(response);

                }  finally{
                    try {
                        if( bufferedWriter != null )
                            bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The success callback fires from finally, so it runs after the writer is
                    // closed. On failure the catch block has already reported savedSuccessfully as
                    // false.
                    if( saved ){
                        response.setSavedSuccessfully(true);
                        SendCallback callback = CallbackHolder.callback;
                        if( callback != null )
                            callback.onDataSaved(response);
                    }

                    // Flushing happens whether or not this write succeeded.
                    if( sendReports ){
                        NdkCrashSender nsender = new NdkCrashSender();
                        nsender.flushReports();
                    }
                }

            }

        });

        if (getExecutor() != null)
            getExecutor().execute(thread);
    }

    public static String readLastSavedName(DataSaver instance){
        return instance.readLastSavedFile();
    }

    public static void recordLastSavedName(DataSaver instance, String filename){
        instance.writeLastSavedFile(filename);
    }

}
