/*
 * Registers two root-scope singleton bindings in the SDUI includes block's module by building Koin
 * bean definitions and instance factories directly. The file-level opt-in and suppressions give it
 * access to Koin internals such as indexPrimaryType and _createdAtStart. The ProductHandler
 * binding returns the handler passed to the constructor, and the GlobalListHandler binding returns
 * a no-op handler from DefaultHandlerFactory. Each binding is indexed under its primary type and
 * is queued as an eager instance when the module is created at start. The default component branch
 * is applied only after both bindings are registered.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.listhandler

import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.defaultComponentBranch
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry
import org.koin.core.instance.SingleInstanceFactory

class HandlerDependencyConfigurer(private val productHandler: ProductHandler) : Function1<HeliosConfiguration.IncludesBlockBuilder, Unit> {

    override fun invoke(p1: HeliosConfiguration.IncludesBlockBuilder) {
        val provider = ProductHandlerProvider(productHandler)
        val allowedProductTypes = arrayOf<KClass<*>>(ProductHandler::class, GlobalListHandler::class)
        val productType = ProductHandler::class
        // The bound type must be one of the two handler interfaces; otherwise registration stops
        // with IllegalArgumentException before anything is added to the module.
        if (!allowedProductTypes.contains(productType)) {
            throw IllegalArgumentException(
                "Passed type ${ProductHandler::class.simpleName} is not a valid handler type. Make sure to specify the interface type, not the implementation type."
            )
        }

        val includedModule = p1.module
        val lambdaFactory = ProductHandlerSingletonFactory(provider)

        val kind: Kind = Kind.Singleton
        // With no named qualifier (null), the binding is looked up by ProductHandler type alone in
        // the root scope.
        val definition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ProductHandler::class,
            null,
            lambdaFactory,
            kind
        )

        // builds the singleton factory and registers it in the module
        SingleInstanceFactory(definition).also { includedModule.indexPrimaryType(it) }.also {
            // When the module is marked created-at-start, the factory also goes into
            // eagerInstances, so the handler is built at Koin start rather than on first lookup.
            if (includedModule._createdAtStart) {
                includedModule.eagerInstances.add(it)
            }
        }


        val allowedListTypes = arrayOf<KClass<*>>(ProductHandler::class, GlobalListHandler::class)
        val listType: KClass<*> = GlobalListHandler::class
        if (!allowedListTypes.contains(listType)) {
            throw IllegalArgumentException(
                "Passed type ${GlobalListHandler::class.simpleName} is not a valid handler type. Make sure to specify the interface type, not the implementation type."
            )
        }

        val listModule = p1.module
        val defaultFactory: Function0<Any?> = DefaultHandlerFactory

        val listKind: Kind = Kind.Singleton
        val listDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GlobalListHandler::class,
            null,
            GlobalListHandlerSingletonFactory(defaultFactory),
            listKind
        )

        // This follows the same indexing and eager-start handling as the product binding, but the
        // factory here builds a no-op list handler.
        SingleInstanceFactory(listDefinition).also { listModule.indexPrimaryType(it) }.also {
            if (listModule._createdAtStart) {
                listModule.eagerInstances.add(it)
            }
        }
        // This runs after both handler bindings are already indexed in the module.
        p1.branch(defaultComponentBranch)
    }
}
