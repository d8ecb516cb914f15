/*
 * switchId selects the object to provide. 0 casts module to ApplicationModule and returns its
 * application after a k_2.o check. Any other id ignores module and returns the RemoteConfigManager
 * instance after f0_2.k.
 */
package app.di4

import com.google.firebase.perf.config.RemoteConfigManager
import javax.inject.Provider
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.k_2

class SwitchingProvider(
    val module: Any?,
    val switchId: Int
) : Provider<Any?> {
    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                // With switchId 0, a module that is not an ApplicationModule makes this cast
                // throw.
                val application = (module as ApplicationModule).application
                k_2.o(application, "Cannot return null from a non-@Nullable @Provides method")
                application
            }
            else -> {
                val instance = RemoteConfigManager.getInstance()
                f0_2.k(instance)
                instance
            }
        }
    }
}
