package search

import org.koin.dsl.module

/** Search. */
val searchModule = module {
}
