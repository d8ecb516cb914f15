/*
 * Each get reads the module's service, passes it to k_2.o with a non-null message, then returns
 * it.
 */
package app.di4

import javax.inject.Provider
import kotlin.jvm.internal.k_2

class ServiceProvider(val module: ProductDetailsData) : Provider<Any?> {
    override fun get(): Any? {
        val service = module.service
        k_2.o(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
    }
}
