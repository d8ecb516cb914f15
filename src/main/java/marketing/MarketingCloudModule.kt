package marketing

import org.koin.dsl.module

/** The marketing cloud. */
val marketingCloudModule = module {
}
