/*
 * switchId selects the object to provide. 0 requires module to be an AppModule and returns the
 * layout inflater from its context after a k_2.o check. Any other id ignores module and returns
 * ViewFactory.create() after f0_2.k.
 */
package app.di4

import android.content.Context
import android.view.LayoutInflater
import javax.inject.Provider
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.k_2
import ui.ViewFactory

class ViewProvider(
    val module: Any?,
    val switchId: Int
) : Provider<Any?> {
    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                // getSystemService returns a plain object, so it is cast to LayoutInflater here.
                val inflater = (module as AppModule).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                k_2.o(inflater, "Cannot return null from a non-@Nullable @Provides method")
                inflater
            }
            else -> {
                val factory = ViewFactory.create()
                f0_2.k(factory)
                factory
            }
        }
    }
}
