/*
 * send POSTs the payload as UTF-8 text and waits up to 15 seconds to connect and 15 more to read.
 * It returns a SendResult holding the server's answer and a success flag that is true only for 2xx
 * status codes.
 */
package app.crash.report;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Sends one report to SdkConfig.uploadUrl(); without an address nothing is sent and the report stays. */
public class ReportUploader {

    public SendResult send(String url, String payload, boolean compress) {
        // An explicit url wins, and null falls back to SdkConfig.uploadUrl().
        String target = url != null ? url : SdkConfig.uploadUrl();
        // Starts with an empty answer, which is returned as is when there is no address.
        SendResult result = new SendResult("", payload);
        if (target == null || target.isEmpty()) {
            result.setSuccess(false);
            return result;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            String answer;
            // Bodies of 4xx and 5xx replies come from the error stream, which can be null. That
            // case reads as an empty answer.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            result = new SendResult(answer, payload);
            // A 302 or a 404 reply is still read, but counts as a failure.
            result.setSuccess(code >= 200 && code < 300);
        } catch (IOException e) {
            // On an I/O error the result keeps the empty answer and carries the exception.
            result.setException(e);
            result.setSuccess(false);
        } finally {
            if (connection != null) {
                // Disconnecting in finally releases the connection on every path.
                connection.disconnect();
            }
        }
        return result;
    }
}
