package app.shop.adapters;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.R;

import app.dashboard2.FavouriteClickListener;
import app.ui.binding.ViewPairBinding;
import app.ui.helpers.ItemTextFormatter;

public final class AddAddressHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    /**
     * The label is set once here rather than in a bind. Every row built this way shows the same
     * add-address call to action.
     */
    public AddAddressHolder(ViewPairBinding binding, final NavigationTarget navigationTarget) {
        super((ConstraintLayout) binding.root);
        ((TextView) binding.content).setText(ItemTextFormatter.formatItemText(this, R.string.beauty_select_shipping_address_add_address_cta));
        itemView.setOnClickListener(new FavouriteClickListener(navigationTarget, 2));
    }
}
