/*
 * Concrete clickable pharmacy row that adds nothing of its own: it passes the container and click
 * callback straight to ClickableItemViewHolder.
 */
package app.pharmacy.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import pharmacy.autopay.PharmacyListItem;

import kotlin.Unit;

public final class DefaultClickableItemViewHolder extends ClickableItemViewHolder {
    public DefaultClickableItemViewHolder(ViewGroup viewGroup, Function1<PharmacyListItem, Unit> function1) {
        super(viewGroup, function1);
    }
}
