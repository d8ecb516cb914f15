/*
 * Abstract session source with raw return types. getAll returns an ArrayList directly, while the
 * other two reads return RxJava streams.
 */
package app.database;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

public abstract class ElevatedSessionRepository {
    public abstract ArrayList getAll();

    public abstract void clear();

    public abstract Observable observeAll();

    public abstract Single getAllSingle();
}
