package stores

import org.koin.dsl.module

/** Store search and store details. */
val storesModule = module {
}
