package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.banner_card_tile: a row whose item holds a text and an action view. */
public final class BannerCardTileBinding implements ViewBinding {
    private final View rootView;
    public final DisclaimerBinding item;

    public BannerCardTileBinding(View rootView, DisclaimerBinding item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BannerCardTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_card_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerCardTileBinding bind(View rootView) {
        int id = R.id.item;
        ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
        if (item != null) {
            id = R.id.action_view;
            View actionView = ViewBindings.findChildViewById(item, id);
            if (actionView != null) {
                id = R.id.text_view;
                TextView textView = ViewBindings.findChildViewById(item, id);
                if (textView != null) {
                    return new BannerCardTileBinding(rootView, new DisclaimerBinding(0, actionView, textView, item));
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
