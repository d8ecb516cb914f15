package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.reviews_filter_sort_view. */
public final class ReviewsFilterSortViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView reviewsFilterRv;

    private ReviewsFilterSortViewBinding(LinearLayout rootView, RecyclerView reviewsFilterRv) {
        this.rootView = rootView;
        this.reviewsFilterRv = reviewsFilterRv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReviewsFilterSortViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewsFilterSortViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reviews_filter_sort_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewsFilterSortViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.reviews_filter_rv;
            RecyclerView reviewsFilterRv = ViewBindings.findChildViewById(rootView, id);
            if (reviewsFilterRv == null) {
                break missingId;
            }
            return new ReviewsFilterSortViewBinding((LinearLayout) rootView, reviewsFilterRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
