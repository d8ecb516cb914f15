/*
 * Builds a LocaleList, fails a CompletableFuture with a FailureCause, and starts a drag from a
 * view.
 */
package app.network;

import android.os.LocaleList;
import android.view.View;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public final class LocaleDragHelper {

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static void completeWithFailure(CompletableFuture generation, FailureCause reason) {
        generation.completeExceptionally(reason);
    }

    public static boolean beginDrag(View view, View.DragShadowBuilder shadowBuilder) {
        // With no clip data, no local state and zero flags, the drag stays inside this app; the
        // result is false if the drag could not start.
        return view.startDragAndDrop(null, shadowBuilder, null, 0);
    }
}
