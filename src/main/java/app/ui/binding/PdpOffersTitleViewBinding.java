package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.pdp_offers_title_view. */
public final class PdpOffersTitleViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PdpOffersTitleViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PdpOffersTitleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdpOffersTitleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pdp_offers_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PdpOffersTitleViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PdpOffersTitleViewBinding((LinearLayout) rootView);
    }
}
