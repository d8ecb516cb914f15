package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.layout_cared_person_top_banner. */
public final class LayoutCaredPersonTopBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView caredPersonTopBanner;

    private LayoutCaredPersonTopBannerBinding(LinearLayout rootView, TextView caredPersonTopBanner) {
        this.rootView = rootView;
        this.caredPersonTopBanner = caredPersonTopBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCaredPersonTopBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCaredPersonTopBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cared_person_top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCaredPersonTopBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cared_person_top_banner;
            TextView caredPersonTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (caredPersonTopBanner == null) {
                break missingId;
            }
            return new LayoutCaredPersonTopBannerBinding((LinearLayout) rootView, caredPersonTopBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
