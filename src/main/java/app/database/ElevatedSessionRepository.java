package app.database;

import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.internal.operators.single.b_2;

import java.util.ArrayList;

/**
 * Same operations as ElevatedSessionDao, plus getAll returning a plain ArrayList.
 */
public abstract class ElevatedSessionRepository {
    public abstract ArrayList getAll();

    public abstract void clear();

    public abstract x_2 observeAll();

    public abstract b_2 getAllSingle();
}
