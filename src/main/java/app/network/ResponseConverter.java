package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converts a value of type {@code F} to type {@code T}.
 *
 * @param <F> The type to convert from.
 * @param <T> The type to convert to.
 */
public interface ResponseConverter<F, T> {

        /**
         * Returns {@code value} converted to {@code T}.
         */
        T convert(F value);


    /**
     * Subclasses override only the directions they handle; a null result tells the caller this
     * factory does not handle the type.
     */
    abstract class ConverterFactory {
        /**
         * Returns a converter for {@code type}; this default returns null.
         */
        public ResponseConverter createConverter(Type type, Annotation[] annotations) {
            // Null, not an exception, so callers can move on to another factory.
            return null;
        }

        /**
         * Returns a converter from a {@link app.http.ResponseBody} for {@code type}; this default
         * returns null.
         */
        public ResponseConverter<app.http.ResponseBody, ?> createRequestBodyConverter(Type type,
                                                                                      Annotation[] annotations, ServiceConfig serviceConfig) {
            return null;
        }

    }
}
