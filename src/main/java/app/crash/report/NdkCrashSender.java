/*
 * Turns native crash artifacts in the SDK files directory into report files, then uploads pending
 * reports and deletes the ones sent. flushReports runs on a single-thread executor. It first
 * converts saved native JSON records and raw .dmp files into new report files, enriching each with
 * data from the .custom, .breadcrumbs and .monostack side files that share the dump's base name.
 * It then lists the report files and sends them one by one. Side files are removed together with
 * their dump once its report is written.
 */
package app.crash.report;

import android.util.Base64;

import com.xsj.crasheye.EnumActionType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crash.report.log.Logger2;
import app.crash.report.session.SessionUtils;
import app.crash.report.session.SettingsStore;
import app.crash.report.util.FileUtils;

public class NdkCrashSender extends AbstractSender implements ExecutorProvider {

    /**
     * 5 * 1024 * 1024 = 5242880 bytes; larger report files are deleted unsent in flushReports.
     */
    private static final int maxFileSize = 5 * 1024 * 1024;

    /**
     * Reads the .monostack file beside the dump and stores its UTF-8 text as crash.scriptstack.
     * Both flows call this after attachCustomData, so a .monostack file overrides a scriptstack
     * value taken from the custom data. If the report has no crash object, nothing is added.
     */
    private void attachScriptStack(String path, JSONObject report) {
        File file = new File(path.replace(".dmp", ".monostack"));
        if( !file.exists() || file.isDirectory() )
            return;

        byte[] data = FileUtils.readBytes(path.replace(".dmp",".monostack"));
        if( data == null ) {
            return;
        }

        String scriptstack = null;
        try {
            scriptstack = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if( scriptstack != null ) {
            JSONObject crashinfo = report.optJSONObject("crash");
            if( crashinfo != null ) {
                try {
                    crashinfo.put("scriptstack",scriptstack);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles records named native-CrasheyeSavedData-1-*.json. Each must hold crash.dumpfile, a
     * path to a dump whose bytes are embedded as Base64 without line breaks under crash.file,
     * before the report is written with the ndkerror action suffix.
     */
    private void collectNativeSavedData(){
        if( SdkConfig.filesPath == null )
            return;
        File tempDir = new File(SdkConfig.filesPath);
        File[] files = tempDir.listFiles(new FileFilter(){

            @Override
            public boolean accept(File file) {
                return file.getName().startsWith("native-CrasheyeSavedData-1-") && file.getName().endsWith(".json");
            }

        });

        if( files == null )
            return;

        for(File file : files){

            try {

                String jpayload = FileUtils.readFile(file.getAbsolutePath());
                JSONObject pl = new JSONObject(jpayload);

                JSONObject crashinfo =  pl.getJSONObject("crash");

                // read the dump file and attach it to the crash info
                String dumpfilename = crashinfo.getString("dumpfile");
                byte[] binaryfile = null;

                File dfile = new File(dumpfilename);
                // A record whose dump is gone is deleted and skipped, so it is not retried on the
                // next flush.
                if( !dfile.exists() ){
                    Logger2.error("native crash dump file is not exists");
                    file.delete();
                    continue;
                }

                binaryfile = FileUtils.readBytes(dumpfilename);

                // If the dump exists but cannot be read, the report is still written, only without
                // the file field.
                if( binaryfile != null )
                    crashinfo.put("file", Base64.encodeToString(binaryfile, Base64.NO_WRAP));


                attachCustomData(dumpfilename, pl);
                attachBreadcrumbs(dumpfilename, pl);
                attachScriptStack(dumpfilename, pl);

                // The new report file is written before any source is deleted, so an exception
                // while building or writing leaves the JSON record and the dump in place for a
                // later pass.
                BufferedWriter bf = new BufferedWriter(new FileWriter(ReportFiles.newReportPath()));

                String payload = pl.toString();

                payload += SdkConfig.buildActionSuffix(EnumActionType.ndkerror);
                bf.append (payload);
                bf.flush();
                bf.close();

                //Delete everything
                dfile.delete();
                file.delete();
                deleteSideFiles(dumpfilename);

            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error("build ndk error report fail");
            }

        }
    }

    /**
     * Builds breadcrumbs as "key:value" strings from the marker-separated pairs. The piece count
     * must be even: four pieces give two entries, while five give no breadcrumbs at all. A pair
     * that fails to decode is skipped, and an empty result adds no field.
     */
    private void attachBreadcrumbs(String path, JSONObject report) {

        File file = new File(path.replace(".dmp", ".breadcrumbs"));
        if( !file.exists() || file.isDirectory() )
            return;

        byte[] data = FileUtils.readBytes(path.replace(".dmp",".breadcrumbs"));
        if( data == null ) {
            return;
        }

        // the side file holds key/value pairs separated by a marker
        List<byte[]> split = FileUtils.split("^@%*#~^".getBytes(), data);
        if( split.size() % 2 != 0 )
            return;

        JSONArray jbreads = new JSONArray();
        for(int i=0;i<split.size();i+=2) {
            String k = null, v;
            try {
                k = new String(split.get(i), "UTF-8");
                v = new String(split.get(i+1), "UTF-8");
                jbreads.put(k+":"+v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if( jbreads.length() != 0 ) {
            try {
                report.put("breadcrumbs", jbreads);
            } catch (JSONException e) {
                Logger2.debug(e.getMessage());
            }
        }
    }

    /**
     * Splits the .custom file into key/value pairs the same way. The key scriptstack goes to
     * crash.scriptstack, and every other key goes into an extradata object. A repeated key keeps
     * its last value, since later puts replace earlier ones in the map.
     */
    private void attachCustomData(String path, JSONObject report) {

        File file = new File(path.replace(".dmp", ".custom"));
        if( !file.exists() || file.isDirectory() )
            return;

        byte[] data = FileUtils.readBytes(path.replace(".dmp",".custom"));
        if( data == null ) {
            return;
        }

        // the side file holds key/value pairs separated by a marker
        List<byte[]> split = FileUtils.split("^@%*#~^".getBytes(), data);
        if( split.size() % 2 != 0 )
            return;

        Map<String,String> extradata = new HashMap<String,String>();

        String script_stack = null;
        for (int i = 0; i < split.size(); i += 2) {

            try {

                String k = new String(split.get(i), "UTF-8");
                String v = new String(split.get(i+1), "UTF-8");

                if(k.equals("scriptstack"))
                    script_stack = v;
                else
                    extradata.put(k, v);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if( script_stack != null ) {
            JSONObject crashinfo = report.optJSONObject("crash");
            if( crashinfo != null ) {
                try {
                    crashinfo.put("scriptstack",script_stack);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if( extradata.size() != 0 ) {
            try {
                report.put("extradata", new JSONObject(extradata));
            } catch (JSONException e) {
                Logger2.debug(e.getMessage());
            }
        }
    }

    /**
     * Parses each .dmp file in the files directory with DumpParser, enriches the JSON with the
     * side files and writes it as an ndkerror report. The dump and its side files are deleted only
     * after the report is written; on any exception they stay for the next flush.
     */
    private void processDumpFiles(){

        if( SdkConfig.filesPath == null )
            return;
        File tempDir = new File(SdkConfig.filesPath);
        File[] files = tempDir.listFiles(new FileFilter(){

            @Override
            public boolean accept(File file) {

                if( file.getName().endsWith(".dmp"))
                    return true;
                else
                    return false;
            }

        });

        if( files == null )
            return;

        for(File file : files){

            try {

                DumpParser dparser = new DumpParser(file.getAbsolutePath());
                dparser.setDumpPath(file.getAbsolutePath());
                dparser.parse();

                JSONObject jobject = dparser.toJson();

                attachCustomData(file.getAbsolutePath(), jobject);

                attachBreadcrumbs(file.getAbsolutePath(), jobject);

                attachScriptStack(file.getAbsolutePath(), jobject);

                BufferedWriter bf = new BufferedWriter(new FileWriter(ReportFiles.newReportPath()));

                String payload = jobject.toString();

                payload += SdkConfig.buildActionSuffix(EnumActionType.ndkerror);

                bf.append (payload);
                bf.flush();
                bf.close();

                file.delete();
                deleteSideFiles(file.getAbsolutePath());

            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error("build ndk error report fail");
            }
        }
    }

    /**
     * Deletion failures are printed and ignored, so one failing side file does not stop the
     * others.
     */
    private  void deleteSideFiles(String filename) {
        String[] ends = {".custom",".breadcrumbs",".monostack"};
        for (int i = 0; i < ends.length; ++i) {
            try {
                File f = new File(filename.replace(".dmp", ends[i]));
                if (f.exists() && f.isFile())
                    f.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static wrappers let the background Runnable call the private passes on the given sender.
     */
    public static void runCollectNative(NdkCrashSender sender) {
        sender.collectNativeSavedData();
    }

    public static void runProcessDumps(NdkCrashSender sender) {
        sender.processDumpFiles();
    }

    /**
     * Lazily creates a one-thread pool, so overlapping flushReports calls run one after another.
     */
    @Override
    public ExecutorService getExecutor() {
        if (executor == null)
            executor = Executors.newFixedThreadPool(1);
        return executor;
    }

    public synchronized void flushReports() {
        Thread thread = new LowPriorityThreadFactory().newThread(new Runnable() {
            @Override
            public void run() {
                // Native JSON records go first; a dump consumed there is deleted before
                // processDumpFiles lists .dmp files, so it does not become a second report.
                runCollectNative(NdkCrashSender.this);
                runProcessDumps(NdkCrashSender.this);

                SessionUtils.prepare();

                // When network use is not allowed, the flush stops after conversion and the new
                // report files wait on disk.
                if (!FileUtils.isNetworkAllowed()) {
                    Logger2.info("You have enabled the FlushOnlyOverWiFi option and there is no WiFi connection, data will not be sent now.");
                    return;
                }

                if( SdkConfig.filesPath == null ) {
                    return;
                }

                SendCallback callback;

                File tempDir = new File(SdkConfig.filesPath);
                File[] files = tempDir.listFiles(ReportFiles.reportFilter());

                if ( files == null || files.length <= 0)
                    return;

                // With two or more report files, sessions are sent freely. With one file, sending
                // depends on canSendSessions; if that is false, a session file is sent only when
                // canSendSession accepts the epoch parsed from its name. For example, a single
                // session file with a refused epoch is skipped and kept.
                boolean hasSession = files.length >= 2 ? true : SettingsStore.getInstance().canSendSessions();

                for (File file : files) {

                    if( !file.exists() )
                        continue;

                    if( file.length() > maxFileSize ){
                        file.delete();
                        continue;
                    }

                    if( !hasSession ){
                        if(file.getName().startsWith("session-CrasheyeSavedData-")){

                            int epoch = SessionUtils.parseEpoch(file.getName());
                            if( SettingsStore.getInstance().canSendSession(epoch) )
                                hasSession = true;
                            else
                                continue;

                        }
                    }

                    SendResult sresponse = new SendResult("", null);

                    try {
                        String payload = FileUtils.readFile(file.getAbsolutePath());

                        // An empty file triggers the callback with a fresh SendResult and is
                        // skipped without being deleted.
                        if (payload == null || payload.length() == 0) {

                            callback = CallbackHolder.callback;
                            if (callback != null) {
                                callback.onSendResult(sresponse);
                            }
                            continue;
                        }

                        // send the payload
                        ReportUploader uploader = new ReportUploader();

                        // A failed upload keeps the file for a later flush; only a successful send
                        // reaches the delete below.
                        if (!uploader.send(null, payload, false).isSuccess())
                            continue;

                        // For a sent session file, the last session time and the current session
                        // id are stored.
                        if(file.getName().startsWith("session-CrasheyeSavedData-")){
                            SettingsStore.getInstance().setLastSessionTime(FileUtils.currentTime());
                            SettingsStore.getInstance().setLastSessionId(SdkConfig.sessionId);
                        }

                    } catch (Exception e) {
                        // Exceptions are reported through the callback with success set to false,
                        // and the file is kept.
                        sresponse.setException(e);
                        sresponse.setSuccess(false);
                        e.printStackTrace();
                        callback = CallbackHolder.callback;
                        if (callback != null) {
                            callback.onSendResult(sresponse);
                        }
                        continue;
                    }

                    //here delete the file
                    try {
                        file.delete();
                    } catch (Exception e) {

                    }
                }
            }
        });

        if (this.getExecutor() != null) {
            this.getExecutor().execute(thread);
        }
    }
}
