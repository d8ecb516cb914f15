package app.productlist

import kotlin.jvm.internal.Lambda

object BooleanDiscardAction : Lambda<Unit>(1), Function1<Boolean, Unit> {

    /**
     * Both true and false are dropped, and Unit is returned either way.
     */
    override fun invoke(value: Boolean) {
    }

}
