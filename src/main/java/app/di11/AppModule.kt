package app.di11

import androidx.compose.ui.platform.ComposeUtils
import androidx.datastore.preferences.protobuf.CategoryResultMapper
import app.network.interceptors.AuthInterceptor
import app.network.interceptors.LocaleInterceptor
import app.network.interceptors.RequestIdInterceptor
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import environment.AppEnvironment
import graphql.client.ApolloClient
import http.Authenticator
import inject.definition.BeanDefinition
import inject.definition.ScopeKind
import inject.qualifier.LoggerQualifier
import inject.registry.QualifierHolder
import service.RemoteDataSource
import sqlite.TelemetryHolder
import tracing.context.AuthTokenStore
import tracing.http.ApolloHttpClient
import tracing.sdk.HttpClientFactory

val appModule =

    ComposeUtils.module {
        // Every definition is a singleton in the root scope
        val kind = ScopeKind.Singleton
        val rootQualifier = QualifierHolder.rootScopeQualifier

        val environmentFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, AppEnvironment::class, null, DefaultComponentProvider, kind),
            this
        )
        // createdAtStart is read once. When it is set, every definition below is also queued for
        // eager creation.
        val eager = createdAtStart
        if (eager) {
            eagerInstances.add(environmentFactory)
        }

        val localeFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, LocaleInterceptor::class, null, CompositeRepositoryProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(localeFactory)
        }

        val requestIdFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, RequestIdInterceptor::class, null, EmptyRepositoryProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(requestIdFactory)
        }

        val authFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, AuthInterceptor::class, null, DatabaseBackedRepositoryProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(authFactory)
        }

        val snapshotFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, AuthTokenStore.Snapshot::class, null, ConfigProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(snapshotFactory)
        }

        val httpClientFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, HttpClientFactory::class, null, HttpClientProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(httpClientFactory)
        }

        val apolloHttpClientFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, ApolloHttpClient::class, null, ApolloClientProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(apolloHttpClientFactory)
        }

        // ServiceClientProvider resolves the Authenticator with this same name, so the two strings
        // must stay equal.
        val graphQlClientQualifier = LoggerQualifier("apolloHttpClient")
        val graphQlClientFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, Authenticator::class, graphQlClientQualifier, GraphQlClientProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(graphQlClientFactory)
        }

        val apolloClientFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, ApolloClient::class, null, ServiceClientProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(apolloClientFactory)
        }

        val telemetryFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, TelemetryHolder.Telemetry::class, null, DatabaseKeyProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(telemetryFactory)
        }

        // Eager creation of the database also resolves Telemetry through its provider.
        val databaseFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, SdmDatabase::class, null, SdmDatabaseProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(databaseFactory)
        }

        // RemoteDataSource is served by DismissedContentfulDatabaseClient, which depends on the
        // SdmDatabase binding above.
        val remoteDataSourceFactory = CategoryResultMapper.registerSingle(
            BeanDefinition(rootQualifier, RemoteDataSource::class, null, DatabaseRepositoryProvider, kind),
            this
        )
        if (eager) {
            eagerInstances.add(remoteDataSourceFactory)
        }
    }
