/*
 * Serializable payload types. One variant carries headers, another carries data with a title and
 * subtitle, and Screen redeclares those data members. NullPayload and EmptyPayload are stateless
 * singletons.
 */
package app.model.payload;

import java.io.Serializable;
import java.util.Map;

public interface Payload extends Serializable {

    interface HeadersPayload extends Payload {
        Map<String, String> getHeaders();
    }

    interface DataPayload extends Payload {
        Map<String, Object> getData();
        String getTitle();
        String getSubtitle();
    }

    interface Screen extends DataPayload {
        Map<String, Object> getData();
        String getTitle();
        String getSubtitle();
    }

    final class NullPayload implements Payload {
        /**
         * No readResolve is defined, so deserializing yields a new instance, and checks against
         * INSTANCE with == fail on it.
         */
        public static final NullPayload INSTANCE = new NullPayload();
    }

    final class EmptyPayload implements Payload {
        public static final EmptyPayload INSTANCE = new EmptyPayload();
    }

}
