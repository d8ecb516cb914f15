package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A ResponseAdapter of a given {@code responseType} can convert the response to {@code T}.
 *
 * @param <R> The type of the response object.
 * @param <T> The type of the object the response object is converted to.
 */
public interface ResponseAdapter<R, T> {
    /**
     * Returns the value type that this adapter uses when converting the response.
     */
    Type responseType();

    /**
     * Adapts {@code call} to an instance of {@code T}.
     */
    T adapt(Call<R> call);

    /** Creates {@link ResponseAdapter} instances based on a return type. */
    abstract class ResponseAdapterFactory {
        /**
         * Returns an adapter for interface methods that return {@code returnType}.
         */
        public abstract ResponseAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                                  ServiceConfig serviceConfig);

        /**
         * Extracts the upper bound of the generic parameter at {@code index} from {@code type}.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            // Both helpers only forward to TypeUtils, so behaviour on an out-of-range index or an
            // unexpected Type kind is whatever TypeUtils does.
            return TypeUtils.getParameterUpperBound(index, type);
        }

        /**
         * Extracts the raw class type of {@code type}.
         */
        public static Class<?> getRawType(Type type) {
            // Static, so factory subclasses can call it without holding an instance.
            return TypeUtils.getRawType(type);
        }
    }
}
