package marketing

import org.koin.dsl.module

/** Ads and surveys. */
val marketingModule = module {
}
