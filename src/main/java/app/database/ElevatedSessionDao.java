package app.database;

import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.internal.operators.single.b_2;

/**
 * Access to stored ElevatedSession rows: clear them all, or read them all as a stream or as a
 * single.
 */
public abstract class ElevatedSessionDao {
    public abstract void clear();

    public abstract x_2 observeAll();

    public abstract b_2 getAllSingle();
}
