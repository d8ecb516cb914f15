package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tap on the styled text opens its url in the browser.
 */
public final class UrlClickSpan extends ClickableSpan {
    final Context context;
    final String url;

    public UrlClickSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The text may belong to a context that is no activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
