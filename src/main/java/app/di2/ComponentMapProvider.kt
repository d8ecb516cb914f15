/*
 * Supplies the dependencies' providers, and throws NullPointerException when they are null.
 */
package app.di2

import javax.inject.Provider

class ComponentMapProvider(private val dependencies: AppDependencies) : Provider<Any> {
    override fun get(): Any = dependencies.providers
        ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
