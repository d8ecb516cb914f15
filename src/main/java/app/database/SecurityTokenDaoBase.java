/*
 * Abstract contract for a DAO that can stream all its tokens and delete them all.
 */
package app.database;

import io.reactivex.Observable;

public abstract class SecurityTokenDaoBase {
  public abstract Observable observeAll();
  public abstract void deleteAll();
}
