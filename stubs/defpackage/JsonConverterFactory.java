// Stands in for the service client's Gson converter factory (Retrofit-shaped): reads any body type from
// JSON with the given Gson, binding each field by its @JsonFieldName key (the field's own name otherwise).
package defpackage;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class JsonConverterFactory implements ServiceClient.ConverterFactory {
    private final Gson gson;

    public JsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson.newBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            @Override
            public String translateName(Field field) {
                JsonFieldName name = field.getAnnotation(JsonFieldName.class);
                return name != null ? name.value() : field.getName();
            }
        }).create();
    }

    @Override
    public ServiceClient.Converter responseBodyConverter(Type type) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ServiceClient.Converter() {
            @Override
            public Object convert(String body) throws IOException {
                return adapter.fromJson(body);
            }
        };
    }
}
