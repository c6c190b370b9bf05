// Stands in for the JSON library's field-name annotation (Gson's @SerializedName under another name):
// the JSON key a model field binds to. Read by JsonConverterFactory.
package defpackage;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonFieldName {
    String value();
}
