// Stands in for the service client (Retrofit-shaped): a base URL, the HTTP call factory, the body
// converters and the call adapters; loadServiceMethod reads a service interface method (@GET path,
// Call<T> return type, no parameters) once and caches it.
package defpackage;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceClient {
    /** Turns an answer's text into the service method's body type. */
    public interface Converter {
        Object convert(String body) throws IOException;
    }

    /** Gives the converter for a body type, or null when another factory should. */
    public interface ConverterFactory {
        Converter responseBodyConverter(Type type);
    }

    public boolean validateEagerly;
    private final CallFactory callFactory;
    private final ParsedUrl baseUrl;
    private final List<ConverterFactory> converterFactories;
    private final List<DefaultMethodChecker.CallAdapter> callAdapters;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    /** The callback executor is carried by the call adapters. */
    public ServiceClient(CallFactory callFactory, ParsedUrl baseUrl, List<ConverterFactory> converterFactories,
                         List<DefaultMethodChecker.CallAdapter> callAdapters, Executor callbackExecutor,
                         boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = new ArrayList<>(converterFactories);
        this.callAdapters = new ArrayList<>(callAdapters);
        this.validateEagerly = validateEagerly;
    }

    public ServiceMethod loadServiceMethod(Method method) {
        ServiceMethod serviceMethod = serviceMethods.get(method);
        if (serviceMethod == null) {
            serviceMethod = parse(method);
            serviceMethods.put(method, serviceMethod);
        }
        return serviceMethod;
    }

    private ServiceMethod parse(Method method) {
        GET get = method.getAnnotation(GET.class);
        if (get == null) {
            throw methodError(method, "HTTP method annotation is required (e.g., @GET).");
        }
        if (method.getParameterTypes().length != 0) {
            throw methodError(method, "parameters are not supported.");
        }
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != Call.class) {
            throw methodError(method, "service methods must return Call<T>.");
        }
        Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        Converter converter = null;
        for (ConverterFactory factory : converterFactories) {
            converter = factory.responseBodyConverter(bodyType);
            if (converter != null) {
                break;
            }
        }
        if (converter == null) {
            throw methodError(method, "no converter for " + bodyType + ".");
        }
        ParsedUrl url = baseUrl.resolve(get.value());
        if (url == null) {
            throw methodError(method, "malformed URL. Base: " + baseUrl + ", Relative: " + get.value());
        }
        return new ServiceMethod(url, converter);
    }

    private static IllegalArgumentException methodError(Method method, String message) {
        return new IllegalArgumentException(method.getDeclaringClass().getSimpleName() + "." + method.getName()
                + ": " + message);
    }

    /** A read service method: the URL it gets and how its body converts. */
    public final class ServiceMethod {
        public final ParsedUrl url;
        private final Converter converter;

        ServiceMethod(ParsedUrl url, Converter converter) {
            this.url = url;
            this.converter = converter;
        }

        public Call<?> invoke() {
            Call<?> call = new Call<Object>(callFactory, url, converter, new Executor() {
                @Override
                public void execute(Runnable task) {
                    task.run();
                }
            });
            for (DefaultMethodChecker.CallAdapter adapter : callAdapters) {
                call = adapter.adapt(call);
            }
            return call;
        }
    }
}
