package offers

import org.koin.dsl.module

/** Offers and the content pages. */
val offersModule = module {
}
