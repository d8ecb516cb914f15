/*
 * Each get reads the module's model, passes it to k_2.o with a non-null message, then returns it.
 */
package app.di4

import javax.inject.Provider
import kotlin.jvm.internal.k_2

class ModelProvider(val module: AppModule) : Provider<Any?> {
    override fun get(): Any? {
        val model = module.model
        k_2.o(model, "Cannot return null from a non-@Nullable @Provides method")
        return model
    }
}
