/*
 * Clickable span that passes each click on its text to a View.OnClickListener; the listener must
 * be non-null by the time a click arrives.
 */
package pco.offers.utils.stringReplacement;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerClickSpan extends ClickableSpan {
    //region Private Fields
    final View.OnClickListener clickListener;
    //endregion

    //region Constructor
    public ListenerClickSpan(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    //endregion

    //region Overrides
    @Override
    public final void onClick(View view) {
        this.clickListener.onClick(view);
    }
    //endregion
}
