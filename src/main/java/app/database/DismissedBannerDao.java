/*
 * Declares a suspending count of dismissed banners that match a component id and a title.
 */
package app.database;

import kotlin.coroutines.Continuation;

public abstract class DismissedBannerDao {

    public abstract Object countDismissedBanner(String componentId, String title, Continuation<? super Integer> continuation);
}
