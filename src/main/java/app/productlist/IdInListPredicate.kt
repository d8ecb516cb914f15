package app.productlist

import app.collection.isInList

/**
 * A [Function1] that returns if the given ID is
 * inside the emitted list.
 */
class IdInListPredicate(private val targetId: String) : kotlin.jvm.internal.Lambda<Boolean>(1),
    Function1<List<*>, kotlin.Boolean> {
    /**
     * True when isInList finds targetId in the list. The element type is not checked here.
     */
    override fun invoke(currentList: List<*>): Boolean {
        return targetId.isInList(currentList)
    }
}
