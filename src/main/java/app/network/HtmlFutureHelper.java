/*
 * Parses HTML into styled text in legacy mode, and completes futures with a given value.
 */
package app.network;

import android.text.Html;
import android.text.Spanned;

import java.util.concurrent.CompletableFuture;

public final class HtmlFutureHelper {

    public static Spanned fromHtmlText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void completeWithValue(CompletableFuture future, Object value) {
        // Has no effect if the future is already done.
        future.complete(value);
    }
}
