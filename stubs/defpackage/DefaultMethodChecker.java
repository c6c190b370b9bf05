// Stands in for the service client's (Retrofit-shaped) Platform on Android: INSTANCE and instance are the
// same object; it gives the main-thread callback executor, the call adapter that puts a Call's callbacks on
// that executor, and tells an interface's default methods apart.
package defpackage;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class DefaultMethodChecker {
    public static final DefaultMethodChecker INSTANCE = new DefaultMethodChecker();
    public static final DefaultMethodChecker instance = INSTANCE;

    private DefaultMethodChecker() {
    }

    public Executor defaultCallbackExecutor() {
        return new MainThreadExecutor();
    }

    public CallAdapter defaultCallAdapterFactory(Executor callbackExecutor) {
        return new CallAdapter(callbackExecutor);
    }

    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    /** Posts each task to the main looper. */
    static final class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** Makes a Call deliver its callbacks through one executor. */
    public static final class CallAdapter {
        private final Executor callbackExecutor;

        CallAdapter(Executor callbackExecutor) {
            if (callbackExecutor == null) {
                throw new NullPointerException("callbackExecutor == null");
            }
            this.callbackExecutor = callbackExecutor;
        }

        public <T> Call<T> adapt(Call<T> call) {
            return call.withCallbackExecutor(callbackExecutor);
        }
    }
}
