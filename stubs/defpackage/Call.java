// Stands in for the service client's (Retrofit-shaped) Call: one GET of a resolved URL whose body is
// converted for the service method. enqueue runs the request on a background thread and hands the
// result to the callback through the callback executor (the main thread once adapted by DefaultMethodChecker).
package defpackage;

import java.util.concurrent.Executor;

public final class Call<T> {
    private final CallFactory callFactory;
    private final ParsedUrl url;
    private final ServiceClient.Converter converter;
    private final Executor callbackExecutor;

    Call(CallFactory callFactory, ParsedUrl url, ServiceClient.Converter converter, Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.url = url;
        this.converter = converter;
        this.callbackExecutor = callbackExecutor;
    }

    /** The same request, its callbacks run by the given executor. */
    Call<T> withCallbackExecutor(Executor executor) {
        return new Call<>(callFactory, url, converter, executor);
    }

    public void enqueue(final ResponseCallback<T> callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        final Call<T> call = this;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    @SuppressWarnings("unchecked")
                    final T body = (T) converter.convert(callFactory.get(url));
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(call, body);
                        }
                    });
                } catch (final Exception e) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(call, e);
                        }
                    });
                }
            }
        }, "ServiceClient " + url);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public String toString() {
        return "Call{GET " + url + "}";
    }
}
