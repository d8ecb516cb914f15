package app.productlist

import app.model.Result
import io.reactivex.functions.BiFunction

/** The reviews voted on so far: a vote that the service took adds its review's id. */
object ListAccumulator : BiFunction<List<Any?>, Any, List<Any?>> {
    override fun apply(voted: List<Any?>, vote: Any): List<Any?> =
        (vote as Pair<*, *>).let { (result, reviewId) -> if (result is Result.Success<*>) voted + reviewId else voted }
}
