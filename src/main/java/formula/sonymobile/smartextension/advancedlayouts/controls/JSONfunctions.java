package formula.sonymobile.smartextension.advancedlayouts.controls;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a JSON document. The callers catch only JSONException, so a failed download or body
 * gives an empty object, whose missing keys then leave their list empty.
 */
public class JSONfunctions {

    public static JSONObject getJSONfromURL(final String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // getInputStream throws IOException on an error status such as 404, so that also gives
            // the empty object.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // A body that is not a JSON object, such as an array, throws JSONException and
                // also gives the empty object.
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                // Runs after the stream is closed, on success and on failure alike.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.e("JSONfunctions", "Error downloading " + url + ": " + e);
            return new JSONObject();
        }
    }
}
