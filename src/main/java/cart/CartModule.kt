package cart

import org.koin.dsl.module

/** The cart. */
val cartModule = module {
}
