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
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.facet_item. */
public final class FacetItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView cardView;
    public final View checkView;
    public final ImageView imageView;
    public final TextView titleText;

    private FacetItemBinding(LinearLayout rootView, MaterialCardView cardView, View checkView, ImageView imageView, TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkView = checkView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FacetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FacetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.facet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FacetItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.check_view;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new FacetItemBinding((LinearLayout) rootView, cardView, checkView, imageView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
