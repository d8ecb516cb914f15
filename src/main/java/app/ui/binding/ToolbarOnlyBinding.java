package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The product page's search and promo bar inside ProfileScreenBinding: its search field, the promo
 * layout beside it, and the field's edit text.
 */
public final class ToolbarOnlyBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View searchInput;

    @NonNull
    public final View promoLayout;

    @NonNull
    public final EditText editText;

    public ToolbarOnlyBinding(@NonNull View rootView, @NonNull View searchInput, @NonNull View promoLayout, @NonNull EditText editText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.promoLayout = promoLayout;
        this.editText = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
