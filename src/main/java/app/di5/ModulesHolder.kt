/*
 * Holds the app's Koin module, built from AppModuleInit and not created eagerly at start.
 */
package app.di5

import org.koin.dsl.module

object ModulesHolder {
    val appModule = module(createdAtStart = false, AppModuleInit)
}
