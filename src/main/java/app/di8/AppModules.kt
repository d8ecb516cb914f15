/*
 * Builds the Koin module value from the shared definition lambda.
 */
package app.di8

import org.koin.dsl.module

val appModule = module(moduleDeclaration = AppModuleDefinition)
