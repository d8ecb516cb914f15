package storage

import org.koin.dsl.module

/** Databases, preferences and caches. */
val storageModule = module {
}
