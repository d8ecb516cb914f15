/*
 * Wraps an input field so that each card item passed in pushes true into the field's subject,
 * ignoring the item itself.
 */
package app.productlist

import app.di5.MutableInputField
import app.productlist.model.CategoryProductCardItem
import kotlin.jvm.internal.Lambda

internal class EmitTrueToSubject(
        private val resultSubject: MutableInputField<Boolean>
) : Lambda<Unit>(1), Function1<CategoryProductCardItem, Unit> {

    override fun invoke(it: CategoryProductCardItem) {
        resultSubject.subject.accept(true)
    }
}
