// Stands in for the service client's (Retrofit-shaped) proxy handler: a call to a service interface method
// returns the Call its @GET path builds against the client's base URL; Object's own methods act on the handler.
package defpackage;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
    private final ServiceClient client;
    private final Class<?> service;

    public ServiceInvocationHandler(ServiceClient client, Class<?> service) {
        if (client == null || service == null) {
            throw new NullPointerException("client and service are required");
        }
        this.client = client;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return client.loadServiceMethod(method).invoke();
    }

    @Override
    public String toString() {
        return "ServiceInvocationHandler for " + service.getName();
    }
}
