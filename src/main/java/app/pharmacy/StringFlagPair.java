/*
 * Pairs a String from the first argument with a Boolean from the second, returning them as a
 * two-element tuple in that order.
 */
package app.pharmacy;

import io.reactivex.functions.BiFunction;
import tuples.Pair2;

public final class StringFlagPair<T1,T2,R> implements BiFunction {

    @Override
    public final Object apply(Object t1, Object t2) {

        Boolean hasMore = (Boolean) t2;
        String user = (String) t1;
        Pair2<String, Boolean> pair = new Pair2<>(user, hasMore);

         return pair;
    }
}
