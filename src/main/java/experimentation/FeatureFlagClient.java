package experimentation;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Two calls: send takes a string and a map; getReady returns an Observable for a string.
 */
public interface FeatureFlagClient {
    void send(String str, Map map);

    Observable getReady(String str);
}
