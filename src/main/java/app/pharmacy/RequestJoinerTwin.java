/*
 * Combines a UserStatus and a two-string pair into one triple, status first, so both values travel
 * together as a single item.
 */
package app.pharmacy;

import io.reactivex.functions.BiFunction;
import tuples.Pair2;
import tuples.Triple;
import users.UserStatus;

public final class RequestJoinerTwin<T1,T2,R> implements BiFunction<T1,T2,R> {


    @Override
    public final R apply(T1 t1, T2 t2) {
        Pair2<String, String> qa = (Pair2) t2;
        UserStatus status = (UserStatus) t1;
        Triple<UserStatus, String, String> triple = new Triple<>(status, qa.first, qa.second);
        return (R) triple;
    }

}
