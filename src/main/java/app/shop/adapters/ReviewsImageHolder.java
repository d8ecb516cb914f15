/*
 * Holds one review image in a panel; tapping the image view passes the image field, set by whoever
 * binds the row, to the click callback.
 */
package app.shop.adapters;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem;

import app.ui.adapters.ReviewImageClickForwarder;
import app.ui.binding.PanelBinding;

public final class ReviewsImageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PanelBinding binding;
    /**
     * Null until assigned, in which case a tap passes null to the callback.
     */
    public ReviewsImageModalItem image;
    public final kotlin.jvm.functions.Function1<ReviewsImageModalItem, kotlin.Unit> onImageClick;

    public ReviewsImageHolder(PanelBinding binding, ReviewImageClickForwarder onImageClick) {
        // The panel container must be a ConstraintLayout and its content view an ImageView, or
        // these casts throw.
        super((ConstraintLayout) binding.container);
        this.binding = binding;
        this.onImageClick = onImageClick;
        // A tap reports the image that the holder shows at that moment.
        ((ImageView) binding.contentView).setOnClickListener(view -> this.onImageClick.invoke(image));
    }
}
