/*
 * Supplies the dependencies' appConfig, and throws NullPointerException when it is null.
 */
package app.di2

import javax.inject.Provider

class AnalyticsProvider(private val dependencies: AppDependencies) : Provider<Any> {
    override fun get(): Any = dependencies.appConfig
        ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
