package welritec.design.video;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET for the loaders and FetchExitAppTask.
 */
public final class HttpHelper {

    /**
     * Returns the response body as text, also for an error status, so that a service error reaches
     * the caller. Returns null when no response came back.
     */
    public static String fetchUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            connection.disconnect();
            return body.toString("UTF-8");
        } catch (IOException e) {
            Log.e("HttpHelper", "No response from " + url + ": " + e.getMessage());
            return null;
        }
    }
}
