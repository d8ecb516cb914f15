/*
 * Shows a fixed add-address call to action: the text is set once from a string resource at
 * construction, and a tap anywhere on the row runs the navigation callback with no arguments, so
 * the row needs no bind step.
 */
package app.shop.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.R;

import com.allelin.shoppersdrugmart.databinding.ViewHolderSelectShippingAddressBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.helpers.ItemTextFormatter;

public final class AddAddressHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public AddAddressHolder(ViewHolderSelectShippingAddressBinding binding, final Function0<Unit> navigationTarget) {
        super(binding.getRoot());
        binding.content.setText(ItemTextFormatter.formatItemText(this, R.string.beauty_select_shipping_address_add_address_cta));
        itemView.setOnClickListener(v -> navigationTarget.invoke());
    }
}
