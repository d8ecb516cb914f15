/*
 * Wraps a payment controller, and for any operation result clears its repository's selected flag.
 */
package app.productlist

import app.beauty.OperationResult
import kotlin.jvm.internal.Lambda

class ClearFilterSelection(private val instance: PaymentController) : Lambda<Any?>(1), (OperationResult) -> Any? {
    override fun invoke(filters: OperationResult): Any? {
        // The result argument is ignored; the return value is whatever setSelected returns.
        return instance.repository.setSelected(selected = false)
    }
}
