// Stand-in for the Google ads AdShield environment under the short name sl3: loads classes and finds their static methods.
package defpackage;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class sl3 {
    private final ClassLoader classLoader;

    public sl3(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The static method named methodName in class className, or null when either is missing. */
    public Method c(String className, String methodName) {
        try {
            for (Method method : Class.forName(className, true, classLoader).getDeclaredMethods()) {
                if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers())) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (ClassNotFoundException e) {
            zb0.j2("Class not found: " + className, e);
        }
        return null;
    }
}
