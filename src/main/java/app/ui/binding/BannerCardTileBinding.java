package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.banner_card_tile. */
public final class BannerCardTileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView item;

    private BannerCardTileBinding(LinearLayout rootView, TextView item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BannerCardTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerCardTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_card_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerCardTileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item;
            TextView item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }
            return new BannerCardTileBinding((LinearLayout) rootView, item);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
