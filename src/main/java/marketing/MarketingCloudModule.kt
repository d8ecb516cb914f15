package marketing

import app.callbacks.ActionListener
import app.di5.CacheFactory
import org.koin.dsl.module

/** The marketing cloud. */
val marketingCloudModule = module {
    // Starts the SDK, and turns its push messages on or off and gives it the contact key.
    single<ActionListener>(definition = CacheFactory)
}
