/*
 * Declares the app's Koin module of twelve definitions, each registered by hand as a
 * SingleInstanceFactory over a BeanDefinition whose definition lambda is a provider object from
 * this package. The file annotations permit these calls into Koin members marked internal. Unless
 * eager, each instance is built on first resolution, its provider pulling dependencies through the
 * scope, so the network stack forms a chain: Snapshot, HttpClientFactory, ApolloHttpClient, the
 * named OkHttpClient, then ApolloClient. The SdmDatabase singleton feeds both AuthInterceptor and
 * RemoteDataSource.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di11

import app.network.interceptors.AuthInterceptor
import app.network.interceptors.LocaleInterceptor
import app.network.interceptors.RequestIdInterceptor
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import app.environment.AppEnvironment
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import service.RemoteDataSource
import sqlite.TelemetryHolder
import tracing.context.AuthTokenStore
import tracing.http.ApolloHttpClient
import tracing.sdk.HttpClientFactory
import org.koin.dsl.module
import org.koin.core.instance.SingleInstanceFactory

val appModule =

    module {
        // Every definition is a singleton in the root scope
        val kind = Kind.Singleton
        val rootQualifier = ScopeRegistry.rootScopeQualifier

        // Each registration has the same three steps: wrap the BeanDefinition (scope, type,
        // qualifier, provider, kind) in a singleton factory, index it under its type, qualifier
        // and scope so get<T>() finds it, and queue it for start-up creation when eager.
        val environmentFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, AppEnvironment::class, null, DefaultComponentProvider, kind)
        ).also { indexPrimaryType(it) }
        // The module's createdAtStart flag, read once and shared by every registration below.
        val eager = _createdAtStart
        if (eager) {
            // Eager factories are created when the Koin application starts instead of on first
            // get.
            eagerInstances.add(environmentFactory)
        }

        val localeFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, LocaleInterceptor::class, null, CompositeRepositoryProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(localeFactory)
        }

        val requestIdFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, RequestIdInterceptor::class, null, EmptyRepositoryProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(requestIdFactory)
        }

        val authFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, AuthInterceptor::class, null, DatabaseBackedRepositoryProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(authFactory)
        }

        // HttpClientProvider resolves the instance registered here under AuthTokenStore.Snapshot
        // and passes it to the HttpClientFactory builder.
        val snapshotFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, AuthTokenStore.Snapshot::class, null, ConfigProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(snapshotFactory)
        }

        val httpClientFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, HttpClientFactory::class, null, HttpClientProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(httpClientFactory)
        }

        val apolloHttpClientFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, ApolloHttpClient::class, null, ApolloClientProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(apolloHttpClientFactory)
        }

        // ServiceClientProvider resolves the OkHttpClient with this same name, so the two strings
        // must stay equal.
        val graphQlClientQualifier = StringQualifier("apolloHttpClient")
        // The only OkHttpClient definition here is qualified, so it resolves only by name; a plain
        // get<OkHttpClient>() does not match it.
        val graphQlClientFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, OkHttpClient::class, graphQlClientQualifier, GraphQlClientProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(graphQlClientFactory)
        }

        // ServiceClientProvider builds this on the named OkHttpClient, so GraphQL calls pass
        // through that client's interceptor chain.
        val apolloClientFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, ApolloClient::class, null, ServiceClientProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(apolloClientFactory)
        }

        val telemetryFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, TelemetryHolder.Telemetry::class, null, DatabaseKeyProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(telemetryFactory)
        }

        // One Room instance, shared by the AuthInterceptor and RemoteDataSource definitions.
        val databaseFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, SdmDatabase::class, null, SdmDatabaseProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(databaseFactory)
        }

        val remoteDataSourceFactory = SingleInstanceFactory(
            BeanDefinition(rootQualifier, RemoteDataSource::class, null, DatabaseRepositoryProvider, kind)
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(remoteDataSourceFactory)
        }
    }
