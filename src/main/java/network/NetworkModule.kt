package network

import app.di5.AppContextDefinition
import app.network.interceptors.MockGraphqlInterceptor
import org.koin.dsl.module

/** HTTP clients, their interceptors and the GraphQL client. */
val networkModule = module {
    single<MockGraphqlInterceptor>(definition = AppContextDefinition)
}
