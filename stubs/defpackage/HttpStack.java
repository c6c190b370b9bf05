// Stand-in for the app's renamed Volley HurlStack: a GET over HttpURLConnection, answered as
// Volley 1.2.1's HttpResponse (status, headers, body stream).
package defpackage;

import com.android.volley.Header;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpStack {
    static final int TIMEOUT_MS = 10000;

    public HttpResponse executeRequest(sk request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        connection.setRequestMethod("GET");
        int status = connection.getResponseCode();
        if (status == -1) {
            connection.disconnect();
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        List<Header> headers = new ArrayList<Header>();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() != null) {
                for (String value : field.getValue()) {
                    headers.add(new Header(field.getKey(), value));
                }
            }
        }
        InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new HttpResponse(status, headers, connection.getContentLength(), body);
    }
}
