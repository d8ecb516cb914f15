package app.ui.menu

import account.menu.CheckItemState
import account.menu.ListItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelBinding2
import app.ui.binding.ListItemSectionTitleBinding
import app.ui.binding.PaymentInfoBinding
import app.ui.binding.PaymentNoteBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.SpacerSmallBinding
import app.ui.binding.TextBinding
import app.ui.binding.TitledImageBinding
import app.ui.items.ClickableTextViewHolder
import app.ui.items.ConstraintHolder
import app.ui.items.DescriptionTextViewHolder
import app.ui.items.DividerHolder
import app.ui.items.FrameTextViewHolder
import app.ui.items.GenericHolder
import app.ui.items.LargeDividerHolder
import app.ui.items.ManageItemViewHolder
import app.ui.items.MenuHolder
import app.ui.items.SwitchViewHolder
import app.ui.items.TextViewHolder
import app.utils.AppUtils
import android.view.View
import androidx.viewbinding.ViewBindings
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.R.id as IdRes
import io.reactivex.subjects.PublishSubject
import support.ItemDiffCallback

/**
 * Each ListItem's viewType, 0 to 9, picks the layout and holder built in onCreateViewHolder.
 */
class MenuAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback<ListItem>()) {

    val toggleSubject: PublishSubject<CheckItemState> = PublishSubject.create()
    val manageSubject: PublishSubject<CheckItemState> = PublishSubject.create()
    val ctaSubject: PublishSubject<Unit> = PublishSubject.create()

    init {
        // The wrapped toggle stream is created but not stored.
        toggleSubject.hide()
    }

    /**
     * Kotlin runs property initializers top to bottom, so the subjects must stay declared above
     * these lines; placed below, d0_2 would receive null.
     */
    val manageClicks = manageSubject.hide()
    val ctaClicks = ctaSubject.hide()

    /**
     * The item's own viewType is used directly, so any value outside 0 to 9 fails later in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Every holder built below must implement MenuHolder, or this cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuHolder).bind(getItem(position))
    }

    /**
     * Holders get the clicks through lambdas that hold this adapter, so events reach the adapter's
     * subjects, not the holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unlisted view type throws IllegalArgumentException rather than returning a blank
        // holder.
        return when (viewType) {
            0 -> ListItemSectionTitleBinding.inflate(inflater, parent).let {
                FrameTextViewHolder(it)
            }

            // Toggle row: all seven views must be in list_item_toggle, or creation throws
            // NullPointerException naming the missing resource ID.
            1 -> {
                val view = inflater.inflate(R.layout.list_item_toggle, parent, false)
                val binding = ShimmerBinding(view as ConstraintLayout,
                    bottomGuide = ViewBindings.findChildViewById<View>(view, IdRes.bottom_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.bottom_guide)}"
                    ),
                    endGuide = ViewBindings.findChildViewById<View>(view, IdRes.end_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.end_guide)}"
                    ),
                    scToggle = ViewBindings.findChildViewById<View>(view, IdRes.sc_toggle) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.sc_toggle)}"
                    ),
                    startGuide = ViewBindings.findChildViewById<View>(view, IdRes.start_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.start_guide)}"
                    ),
                    titleGuide = ViewBindings.findChildViewById<View>(view, IdRes.title_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.title_guide)}"
                    ),
                    tvText = ViewBindings.findChildViewById<View>(view, IdRes.tv_text) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_text)}"
                    ),
                    tvTitle = ViewBindings.findChildViewById<View>(view, IdRes.tv_title) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_title)}"
                    )
                )
                // Toggle clicks reach toggleSubject through ToggleClickLambda.
                SwitchViewHolder(binding = binding, toggleClick = ToggleClickLambda(this@MenuAdapter))
            }

            2 -> {
                val view = inflater.inflate(R.layout.list_item_divider, parent, false)
                // Fails fast with the message "rootView" if inflation gives no view.
                view ?: throw NullPointerException("rootView")
                DividerHolder(view)
            }

            3 -> SpacerSmallBinding.inflate(inflater, parent).let {
                GenericHolder(it.rootView)
            }

            4 -> PaymentInfoBinding.inflateVersion(inflater, parent).let {
                ConstraintHolder(it.rootLayout)
            }

            5 -> PaymentNoteBinding.bind(inflater.inflate(R.layout.view_payment_note, parent, false)).let {
                DescriptionTextViewHolder(it)
            }

            // Manage row: eight IDs are checked in list_item_manage, so the layout must keep all
            // of them.
            6 -> {
                val view = inflater.inflate(R.layout.list_item_manage, parent, false)
                // These views must be present but are not kept in the binding
                AppUtils.findDescendantView<Guideline?>(IdRes.bottom_guide, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.bottom_guide)}"
                )
                AppUtils.findDescendantView<Guideline?>(IdRes.end_guide, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.end_guide)}"
                )
                val iconTitle = AppUtils.findDescendantView<ImageView?>(IdRes.icon_title, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.icon_title)}"
                )
                AppUtils.findDescendantView<TextView?>(IdRes.see_more_text_view, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.see_more_text_view)}"
                )
                AppUtils.findDescendantView<Guideline?>(IdRes.start_guide, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.start_guide)}"
                )
                AppUtils.findDescendantView<Guideline?>(IdRes.title_guide, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.title_guide)}"
                )
                val tvText = AppUtils.findDescendantView<TextView?>(IdRes.tv_text, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_text)}"
                )
                val tvTitle = AppUtils.findDescendantView<TextView?>(IdRes.tv_title, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_title)}"
                )
                // Only the icon and the two text views go into the binding.
                val binding = TitledImageBinding(
                    view as ConstraintLayout,
                    iconTitle = iconTitle,
                    tvText = tvText,
                    tvTitle = tvTitle
                )
                // Manage clicks reach manageSubject through ManageClickLambda.
                ManageItemViewHolder(binding = binding, manageClick = ManageClickLambda(this@MenuAdapter))
            }

            7 -> {
                val view = inflater.inflate(R.layout.list_item_divider_large, parent, false)
                // Same null check as the small divider.
                view ?: throw NullPointerException("rootView")
                LargeDividerHolder(view)
            }

            // Details row: details_tv is required and is the only child kept.
            8 -> {
                val view = inflater.inflate(R.layout.menu_item_details_view, parent, false)
                val binding = LabelBinding2(
                    view as ConstraintLayout,
                    detailsTv = ViewBindings.findChildViewById<View>(view, IdRes.details_tv) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.details_tv)}"
                    ),
                    1
                )
                TextViewHolder(binding)
            }

            // CTA row: the chevron must exist but is not kept, and only cta_tv goes into the
            // binding.
            9 -> {
                val view = inflater.inflate(R.layout.menu_item_cta, parent, false)
                val ctaTv = AppUtils.findDescendantView<TextView?>(IdRes.cta_tv, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.cta_tv)}"
                )
                AppUtils.findDescendantView<ImageView?>(IdRes.right_chevron_iv, view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.right_chevron_iv)}"
                )
                val binding = TextBinding(
                    view as ConstraintLayout,
                    ctaTv = ctaTv,
                )
                // CTA clicks reach ctaSubject as Unit through CtaClickLambda.
                ClickableTextViewHolder(
                    binding = binding,
                    ctaClick = CtaClickLambda(this@MenuAdapter)
                )
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }
}
