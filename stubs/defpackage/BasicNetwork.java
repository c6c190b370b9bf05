// Stand-in for the app's renamed Volley BasicNetwork: runs a request on its HttpStack, reads the
// body, and turns a connection failure or a non-2xx status into a Volley error.
package defpackage;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.TreeMap;

public class BasicNetwork {
    private final HttpStack stack;

    public BasicNetwork(HttpStack stack) {
        this.stack = stack;
    }

    public rk performRequest(sk request) throws VolleyError {
        long start = System.currentTimeMillis();
        HttpResponse response;
        byte[] body;
        try {
            response = stack.executeRequest(request);
            body = readAll(response.getContent());
        } catch (SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (IOException e) {
            throw new NoConnectionError(e);
        }
        int status = response.getStatusCode();
        if (status < 200 || status > 299) {
            throw new ServerError(new NetworkResponse(status, body, false,
                    System.currentTimeMillis() - start, response.getHeaders()));
        }
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : response.getHeaders()) {
            headers.put(header.getName(), header.getValue());
        }
        return new rk(body, headers, response.getHeaders());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) {
            return out.toByteArray();
        }
        try {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
