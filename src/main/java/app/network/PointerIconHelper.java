/*
 * Fetches the system hand pointer icon, and fails a CompletableFuture with a given cause.
 */
package app.network;

import android.content.Context;
import android.view.PointerIcon;

import java.util.concurrent.CompletableFuture;

public final class PointerIconHelper {

    public static PointerIcon getSystemPointerIcon(Context context) {
        // TYPE_HAND is the pointing-hand cursor usually shown over clickable items.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static void completeWithError(CompletableFuture generation, Throwable failureCause) {
        generation.completeExceptionally(failureCause);
    }
}
