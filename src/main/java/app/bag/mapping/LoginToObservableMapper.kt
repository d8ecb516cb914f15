/*
 * For a given login flag, maps each pair from the source into a triple with that flag appended. It
 * does this by wrapping PairWithLoginFlag in SwitchFunction.
 */
package app.bag.mapping

import app.functions.SwitchFunction
import io.reactivex.Observable

internal class LoginToObservableMapper(private val source: Observable<Pair<Int, Boolean>>) : (Boolean) -> Observable<Triple<Int, Boolean, Boolean>> {
    override fun invoke(_isUserLogged: Boolean): Observable<Triple<Int, Boolean, Boolean>> = source.map(SwitchFunction(PairWithLoginFlag(_isUserLogged), 8))
}
