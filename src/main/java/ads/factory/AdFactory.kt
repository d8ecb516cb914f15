/*
 * Holds shared deprecated loader and helper instances, and builds a fresh AdLoader for a context
 * with the default feature, empty options and default settings.
 */
package ads.factory

import android.content.Context
import de.AdLoader
import de.LocationApiHelper
import fd.LocationDefaults
import fd.LocationFeature

internal object AdFactory {

    @Deprecated("Deprecated")
    @JvmField
    val loaderFeature: LocationFeature<LocationFeature.Options.Empty> = AdLoader.defaultFeature

    @Deprecated("Deprecated")
    @JvmField
    val defaultLoader = LocationApiHelper()

    @Deprecated("Deprecated")
    @JvmField
    val defaultHelper = kotlin.jvm.internal.k_2()

    /**
     * Each call returns a new AdLoader, and the second constructor argument is always null.
     */
    @JvmStatic
    fun createLoader(context: Context): AdLoader = AdLoader(
        context,
        null,
        AdLoader.defaultFeature,
        LocationFeature.Options.EMPTY,
        LocationDefaults.Settings.DEFAULT
    )
}
