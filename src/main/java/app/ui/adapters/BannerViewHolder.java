/*
 * RecyclerView holder for a caption layout, rooted at the binding's root view; only the caption
 * text gets a click handler, an AllBrandsClickListener built from the supplied callback and the
 * constant 1.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.AllBrandsClickListener;

import app.ui.binding.CaptionLayoutBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public BannerViewHolder(CaptionLayoutBinding captionLayoutBinding, final kotlin.jvm.functions.Function0<kotlin.Unit> clickListener) {
        super(captionLayoutBinding.getRoot());
        captionLayoutBinding.captionText.setOnClickListener(new AllBrandsClickListener(clickListener, 1));
    }
}
