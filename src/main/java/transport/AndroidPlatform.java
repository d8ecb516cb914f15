/*
 * Supplies decoders as a DecoderProvider that always reports itself available and gets a higher
 * priority when Android's Application class can be found.
 */
package transport;

import codec.Decoder;
import codec.DecoderProvider;

public final class AndroidPlatform extends DecoderProvider {
    public AndroidPlatform() {
    }

    @Override
    public Decoder createDecoder(String target) {
        // Each call builds a new ProductDetailsData for the given target.
        return new ProductDetailsData(target);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    // ranked higher when the Android framework is present
    @Override
    public int priority() {
        ClassLoader classLoader = AndroidPlatform.class.getClassLoader();
        int priority = 3;
        try {
            // Passing false skips static initialization, since only whether the class resolves
            // matters; if lookup throws, priority stays 3, otherwise it becomes 8.
            Class.forName("android.app.Application", false, classLoader);
            priority = 8;
        } catch (Exception e) {
            // not running on Android
        }
        return priority;
    }
}
