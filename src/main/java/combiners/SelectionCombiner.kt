package combiners

import io.reactivex.functions.Function3

/** The verify click with the answers chosen and the member they are for. */
class SelectionCombiner<A : Any, M : Any> : Function3<Unit, List<A>, M, Pair<List<A>, M>> {
    override fun apply(click: Unit, chosen: List<A>, member: M): Pair<List<A>, M> = chosen to member
}
