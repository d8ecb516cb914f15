package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.cart_section. */
public final class CartSectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View pcoBackground;
    public final TextView headerText;
    public final TextView promoCodeText;
    public final ImageView iconView;
    public final View promoRow;
    public final View selectionRow;
    public final View actionRow;
    public final View footerRow;

    private CartSectionBinding(LinearLayout rootView, View pcoBackground, TextView headerText,
            TextView promoCodeText, ImageView iconView, View promoRow, View selectionRow, View actionRow,
            View footerRow) {
        this.rootView = rootView;
        this.pcoBackground = pcoBackground;
        this.headerText = headerText;
        this.promoCodeText = promoCodeText;
        this.iconView = iconView;
        this.promoRow = promoRow;
        this.selectionRow = selectionRow;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int[] ids = {R.id.pco_background, R.id.header_text, R.id.promo_code_text, R.id.icon_view, R.id.promo_row,
                R.id.selection_row, R.id.action_row, R.id.footer_row};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new CartSectionBinding((LinearLayout) rootView, views[0], (TextView) views[1], (TextView) views[2],
                (ImageView) views[3], views[4], views[5], views[6], views[7]);
    }
}
