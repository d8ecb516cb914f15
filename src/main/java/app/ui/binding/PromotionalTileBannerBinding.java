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

/** Binding for R.layout.promotional_tile_banner. */
public final class PromotionalTileBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivMarketing;
    public final TextView tvEyebrow;
    public final TextView tvHeadline;
    public final TextView tvHyperlink;

    private PromotionalTileBannerBinding(LinearLayout rootView, ImageView ivClose, ImageView ivMarketing, TextView tvEyebrow, TextView tvHeadline, TextView tvHyperlink) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivMarketing = ivMarketing;
        this.tvEyebrow = tvEyebrow;
        this.tvHeadline = tvHeadline;
        this.tvHyperlink = tvHyperlink;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PromotionalTileBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PromotionalTileBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.promotional_tile_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PromotionalTileBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_marketing;
            ImageView ivMarketing = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketing == null) {
                break missingId;
            }
            id = R.id.tv_eyebrow;
            TextView tvEyebrow = ViewBindings.findChildViewById(rootView, id);
            if (tvEyebrow == null) {
                break missingId;
            }
            id = R.id.tv_headline;
            TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }
            id = R.id.tv_hyperlink;
            TextView tvHyperlink = ViewBindings.findChildViewById(rootView, id);
            if (tvHyperlink == null) {
                break missingId;
            }
            return new PromotionalTileBannerBinding((LinearLayout) rootView, ivClose, ivMarketing, tvEyebrow, tvHeadline, tvHyperlink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
