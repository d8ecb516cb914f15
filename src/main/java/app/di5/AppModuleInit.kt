/*
 * Fills a Koin module with ProfileRepo and ClientRepo singletons. Koin creates them lazily, so
 * ProfileRepo can be declared before the ClientRepo it needs.
 */
package app.di5

import api.ClientRepo
import api.ProfileRepo
import org.koin.core.module.Module

object AppModuleInit : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        module.single<ProfileRepo>(definition = ProfileRepoDefinition)
        module.single<ClientRepo>(definition = ClientDefinition)
    }
}
