package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.view_review_statistics. */
public final class ViewReviewStatisticsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView averageTextView;
    public final TextView fiveStarCount;
    public final ProgressBar fiveStarsBar;
    public final TextView fourStarCount;
    public final ProgressBar fourStarsBar;
    public final ProgressBar oneStarBar;
    public final TextView oneStarCount;
    public final TextView reviewCountTextView;
    public final TextView threeStarCount;
    public final ProgressBar threeStarsBar;
    public final TextView twoStarCount;
    public final ProgressBar twoStarsBar;

    private ViewReviewStatisticsBinding(LinearLayout rootView, TextView averageTextView, TextView fiveStarCount, ProgressBar fiveStarsBar, TextView fourStarCount, ProgressBar fourStarsBar, ProgressBar oneStarBar, TextView oneStarCount, TextView reviewCountTextView, TextView threeStarCount, ProgressBar threeStarsBar, TextView twoStarCount, ProgressBar twoStarsBar) {
        this.rootView = rootView;
        this.averageTextView = averageTextView;
        this.fiveStarCount = fiveStarCount;
        this.fiveStarsBar = fiveStarsBar;
        this.fourStarCount = fourStarCount;
        this.fourStarsBar = fourStarsBar;
        this.oneStarBar = oneStarBar;
        this.oneStarCount = oneStarCount;
        this.reviewCountTextView = reviewCountTextView;
        this.threeStarCount = threeStarCount;
        this.threeStarsBar = threeStarsBar;
        this.twoStarCount = twoStarCount;
        this.twoStarsBar = twoStarsBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewReviewStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewReviewStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_review_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewReviewStatisticsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.average_text_view;
            TextView averageTextView = ViewBindings.findChildViewById(rootView, id);
            if (averageTextView == null) {
                break missingId;
            }
            id = R.id.five_star_count;
            TextView fiveStarCount = ViewBindings.findChildViewById(rootView, id);
            if (fiveStarCount == null) {
                break missingId;
            }
            id = R.id.five_stars_bar;
            ProgressBar fiveStarsBar = ViewBindings.findChildViewById(rootView, id);
            if (fiveStarsBar == null) {
                break missingId;
            }
            id = R.id.four_star_count;
            TextView fourStarCount = ViewBindings.findChildViewById(rootView, id);
            if (fourStarCount == null) {
                break missingId;
            }
            id = R.id.four_stars_bar;
            ProgressBar fourStarsBar = ViewBindings.findChildViewById(rootView, id);
            if (fourStarsBar == null) {
                break missingId;
            }
            id = R.id.one_star_bar;
            ProgressBar oneStarBar = ViewBindings.findChildViewById(rootView, id);
            if (oneStarBar == null) {
                break missingId;
            }
            id = R.id.one_star_count;
            TextView oneStarCount = ViewBindings.findChildViewById(rootView, id);
            if (oneStarCount == null) {
                break missingId;
            }
            id = R.id.review_count_text_view;
            TextView reviewCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (reviewCountTextView == null) {
                break missingId;
            }
            id = R.id.three_star_count;
            TextView threeStarCount = ViewBindings.findChildViewById(rootView, id);
            if (threeStarCount == null) {
                break missingId;
            }
            id = R.id.three_stars_bar;
            ProgressBar threeStarsBar = ViewBindings.findChildViewById(rootView, id);
            if (threeStarsBar == null) {
                break missingId;
            }
            id = R.id.two_star_count;
            TextView twoStarCount = ViewBindings.findChildViewById(rootView, id);
            if (twoStarCount == null) {
                break missingId;
            }
            id = R.id.two_stars_bar;
            ProgressBar twoStarsBar = ViewBindings.findChildViewById(rootView, id);
            if (twoStarsBar == null) {
                break missingId;
            }
            return new ViewReviewStatisticsBinding((LinearLayout) rootView, averageTextView, fiveStarCount, fiveStarsBar, fourStarCount, fourStarsBar, oneStarBar, oneStarCount, reviewCountTextView, threeStarCount, threeStarsBar, twoStarCount, twoStarsBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
