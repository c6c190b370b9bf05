// Stand-in for the app's renamed Volley Request: method, URL, error listener, its queue and the
// delivery of its result or failure on the main thread.
package defpackage;

import android.os.Handler;

import com.android.volley.VolleyError;

public abstract class sk {
    public final int method;
    public final String url;
    public final uk.a errorListener;
    public RequestQueue requestQueue;
    public int sequence;
    public boolean shouldCache = true;

    public sk(int method, String url, uk.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public void addMarker(String tag) {
        com.android.volley.VolleyLog.v("[%d] %s %s", sequence, tag, url);
    }

    /** Applies the parsed result; called on the main thread. */
    public abstract void d(Object result);

    /** Parses a network or cached response into a result and its cache entry. */
    public abstract uk<?> o(rk response);

    void postResult(Handler delivery, final Object result) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                finish("done");
                d(result);
            }
        });
    }

    void postError(Handler delivery, final VolleyError error) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                finish("error");
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        });
    }

    private void finish(String tag) {
        addMarker(tag);
        if (requestQueue != null) {
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.remove(this);
            }
        }
    }
}
