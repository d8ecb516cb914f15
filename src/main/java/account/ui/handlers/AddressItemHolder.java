package account.ui.handlers;

import android.view.View;

import app.accountlist.AdapterItem;
import com.allelin.shoppersdrugmart.databinding.ListItemOrderHistoryEmptyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressItemHolder extends BaseItemHolder {
    public AddressItemHolder(View view) {
        super(view);
    }

    /** The order history's empty state: its shop and search buttons call the given actions. */
    public AddressItemHolder(ListItemOrderHistoryEmptyBinding binding, Function0<Unit> shopClick, Function0<Unit> searchClick) {
        super(binding.getRoot());
        binding.shopButton.setOnClickListener(v -> shopClick.invoke());
        binding.searchButton.setOnClickListener(v -> searchClick.invoke());
    }

    @Override
    public final void bind(AdapterItem item) {

    }
}
