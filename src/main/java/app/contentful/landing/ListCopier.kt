package app.contentful.landing

import vt.CollectionUtils2

/**
 * Hands the collected mutable list on as a List through CollectionUtils2.
 */
class ListCopier : Function1<MutableList<*>, List<*>> {
    override fun invoke(mutableList: MutableList<*>): List<*> {
        return CollectionUtils2.toList(mutableList)
    }
}
