package products

import org.koin.dsl.module

/** Product lists, product details and reviews. */
val productsModule = module {
}
