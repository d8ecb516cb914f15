/*
 * Supplies the dependencies' config, and throws NullPointerException when it is null.
 */
package app.di2

import javax.inject.Provider

class ConfigProvider(private val dependencies: AppDependencies) : Provider<Any> {
    override fun get(): Any = dependencies.config
        ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
