/*
 * Declares the elevated-session store: synchronous clear and insert, an RxJava Observable over all
 * rows, and a Single that delivers the rows once per subscription.
 */
package app.database;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import prompts.ElevatedSession;

public abstract class ElevatedSessionDao {
    public abstract void clear();

    public abstract void insert(ElevatedSession session);

    public abstract Observable<List<ElevatedSession>> observeAll();

    public abstract Single<List<ElevatedSession>> getAllSingle();
}
