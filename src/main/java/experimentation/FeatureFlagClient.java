package experimentation;

import io.reactivex.p_2;

import java.util.Map;

/**
 * Flag client: send takes a key and a map, and getReady takes a key.
 */
public interface FeatureFlagClient {
    void send(String str, Map map);

    p_2 getReady(String str);
}
