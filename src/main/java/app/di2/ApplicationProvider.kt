/*
 * Supplies the dependencies' application, and throws NullPointerException when it is null.
 */
package app.di2

import javax.inject.Provider

class ApplicationProvider(private val dependencies: AppDependencies) : Provider<Any> {
    override fun get(): Any = dependencies.application
        ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
