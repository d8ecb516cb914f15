/*
 * Turns a string pair plus a Boolean flag into a triple; arguments are untyped, so wrong types
 * fail at the casts.
 */
package app.pharmacy;

import io.reactivex.functions.BiFunction;
import tuples.Pair2;
import tuples.Triple;

public final class HeaderFlagJoinerTwin<T1,T2,R> implements BiFunction {

    @Override
    public final Object apply(Object t1, Object t2) {

        Boolean hasMore = (Boolean) t2;
        Pair2<String, String> pair = (Pair2) t1;

        Object triple = new Triple<>(pair.first, pair.second, hasMore);

        return triple;
    }
}
