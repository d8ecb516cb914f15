/*
 * Exposes the Koin module whose declarations all come from AppModuleConfig.
 */
package app.di7

import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module(moduleDeclaration = AppModuleConfig)
