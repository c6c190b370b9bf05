// Stands in for the service client's built-in converters (Retrofit-shaped): a String body type gets the
// answer's text as it is; every other type is left to the next factory.
package defpackage;

import java.lang.reflect.Type;

public final class PlainConverterFactory implements ServiceClient.ConverterFactory {
    @Override
    public ServiceClient.Converter responseBodyConverter(Type type) {
        if (type != String.class) {
            return null;
        }
        return new ServiceClient.Converter() {
            @Override
            public Object convert(String body) {
                return body;
            }
        };
    }
}
