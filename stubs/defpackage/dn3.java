// Stand-in for the Google ads GASS task base under the short name dn3: finds a static method by class and method name, then runs a().
package defpackage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class dn3 implements Callable<Void> {
    private final sl3 adShield;
    private final String className;
    private final String methodName;
    /** The event builder the task writes to. */
    public final rx1.b d;
    /** The static method found by call(). */
    public Method e_2;

    protected dn3(sl3 adShield, String className, String methodName, rx1.b eventBuilder, int methodId, int eventType) {
        this.adShield = adShield;
        this.className = className;
        this.methodName = methodName;
        this.d = eventBuilder;
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;

    /** Looks the method up; runs a() only when it is found. */
    @Override
    public Void call() throws Exception {
        e_2 = adShield.c(className, methodName);
        if (e_2 != null) {
            a();
        }
        return null;
    }
}
