package app.inject

import app.di4.AppModule
import com.bumptech.glide.RequestManager
import javax.inject.Provider

class SwitchingProvider(private val source: Any, private val switchId: Int) :
    Provider<Any?> {
    // Case 0 wraps the image request manager from a nested provider; any other id returns the module's provided instance.
    override fun get(): Any = when (switchId) {
        // Throws ClassCastException unless source is a Provider yielding a RequestManager, so id 0
        // must be paired with such a source.
        0 -> ImageLoaderWrapper((source as Provider<*>).get() as RequestManager)
        else -> (source as AppModule).providedInstance
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
