/*
 * Wraps a possibly null product handler and returns that same reference on every call.
 */
package app.listhandler

import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler

class ProductHandlerProvider(private val handler: ProductHandler?) : Function0<Any?> {
    override fun invoke(): ProductHandler? = handler
}
