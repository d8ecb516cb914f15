/*
 * Supplies ThreeTen with time-zone rules read from an Android asset instead of the classpath.
 * initializeProviders opens the asset, builds a TzdbZoneRulesProvider from the stream, closes the
 * stream, and only then registers the provider. Any read failure is turned into an unchecked
 * error, so zone lookups fail loudly rather than running with no rules.
 */
package app.nortatia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbAssetLoader extends ZoneRulesInitializer {
 public final Context context;
    public final String path;

    public TzdbAssetLoader(Context context) {
        super();
        this.context = context;
        // Fixed asset path; the file must be packaged under assets at exactly this relative
        // location or the open call fails.
        path = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        String assetName = path;
        InputStream is = null;
        TzdbZoneRulesProvider dataLoader;
        try {
            is = context.getAssets().open(assetName);
            // The provider reads the whole stream in its constructor, which is why the stream can
            // be closed in the finally block before registration.
            dataLoader = new TzdbZoneRulesProvider(is);
        } catch (IOException e2) {
            // Covers an IOException from both the open and the parse, so a missing asset and a
            // malformed one produce the same message.
            throw new IllegalStateException(assetName + " missing from assets", e2);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e3) {
                // a failed close is ignored
            }
        }
        // Runs only when construction succeeded; registering a provider whose zone IDs are already
        // registered is rejected by ThreeTen, so this should happen once per process.
        ZoneRulesProvider.registerProvider(dataLoader);
    }
}
