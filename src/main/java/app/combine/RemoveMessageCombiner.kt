package app.combine

import io.reactivex.functions.BiFunction

/** The removed member's name, from the member whose removal was asked. */
class RemoveMessageCombiner : BiFunction<Unit, Pair<String, String>, String> {
    override fun apply(removed: Unit, member: Pair<String, String>): String = member.second
}
