package app.database;

import io.reactivex.internal.operators.observable.x_2;

/**
 * A token table supports only two operations: observing all rows and deleting them all.
 */
public abstract class SecurityTokenDaoBase {
  public abstract x_2 observeAll();
  public abstract void deleteAll();
}
