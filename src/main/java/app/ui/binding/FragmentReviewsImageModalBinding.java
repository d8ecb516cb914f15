package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.fragment_reviews_image_modal. */
public final class FragmentReviewsImageModalBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ViewPager imageModalCarousel;

    private FragmentReviewsImageModalBinding(LinearLayout rootView, ViewPager imageModalCarousel) {
        this.rootView = rootView;
        this.imageModalCarousel = imageModalCarousel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReviewsImageModalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewsImageModalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reviews_image_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReviewsImageModalBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_modal_carousel;
            ViewPager imageModalCarousel = ViewBindings.findChildViewById(rootView, id);
            if (imageModalCarousel == null) {
                break missingId;
            }
            return new FragmentReviewsImageModalBinding((LinearLayout) rootView, imageModalCarousel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
