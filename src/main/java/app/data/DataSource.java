/*
 * Fetches a URL with a blocking HTTP GET, reads the whole body into memory, parses it as JSON and
 * wraps its url string in a DirectUrl. Error statuses, I/O failures and malformed JSON all reach
 * the caller as thrown exceptions, and the connection is disconnected on every path through the
 * finally block.
 */
package app.data;

import com.dalberio.livetv.repository.entity.DirectUrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks an rts_hls channel's address for its direct stream: an HTTP GET whose body is the JSON
 * object {"url": "<direct stream url>"}.
 */
public class DataSource {
    public DirectUrl getRtsDirectUrl(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Statuses of 400 and above are rejected before the body is read. The message carries
            // the code and reason, for example "HTTP 404 Not Found".
            if (code >= 400) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // getString throws JSONException when the key is missing, so a body like {} fails
            // instead of giving a DirectUrl.
            return new DirectUrl(new JSONObject(body.toString("UTF-8")).getString("url"));
        } finally {
            connection.disconnect();
        }
    }
}
