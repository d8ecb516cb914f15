package app.contentful.landing

/**
 * Hands the collected mutable list on as a List.
 */
class ListCopier : Function1<MutableList<*>, List<*>> {
    override fun invoke(mutableList: MutableList<*>): List<*> {
        return mutableList.toList()
    }
}
