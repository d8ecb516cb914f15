/*
 * Builds the rows of a RecyclerView menu from ListItem values and turns row clicks into Rx
 * streams. ListAdapter diffs each submitted list with ItemDiffCallback. getItemViewType reads a
 * view type number from each item, and onCreateViewHolder maps that number to a layout and a
 * holder. The toggle, manage and CTA holders each get a small callback object that holds this
 * adapter and pushes into one of its PublishSubjects. manageClicks and ctaClicks expose two of
 * those subjects to observers as read-only streams. A PublishSubject keeps nothing, so observers
 * must subscribe before the user clicks or those events are lost.
 */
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
import app.ui.binding.ItemNoteBinding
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
import android.view.View
import androidx.viewbinding.ViewBindings
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat
import com.allelin.shoppersdrugmart.R.id as IdRes
import io.reactivex.subjects.PublishSubject
import support.ItemDiffCallback

class MenuAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Receives each CheckItemState from a switch row through ToggleClickLambda. It replays
     * nothing, so only observers that are already subscribed see a toggle.
     */
    val toggleSubject: PublishSubject<CheckItemState> = PublishSubject.create()
    /**
     * Fed by ManageClickLambda when a manage row fires its callback, and observed through
     * manageClicks.
     */
    val manageSubject: PublishSubject<CheckItemState> = PublishSubject.create()
    /**
     * Carries no data: each CTA click emits Unit, so observers learn only that a click happened.
     */
    val ctaSubject: PublishSubject<Unit> = PublishSubject.create()

    init {
        // The wrapped toggle stream is created but not stored.
        toggleSubject.hide()
    }

    /**
     * Kotlin runs property initializers top to bottom, so the subjects must stay declared above
     * these lines; placed below, hide() would be called on null.
     */
    val manageClicks = manageSubject.hide()
    /**
     * hide() returns an Observable that cannot be cast back to the subject, so observers of
     * ctaClicks cannot push clicks of their own. manageClicks is built the same way.
     */
    val ctaClicks = ctaSubject.hide()

    /**
     * The value returned here must be a number from 0 to 9, the cases that onCreateViewHolder
     * handles. Any other number reaches its else branch and throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int) = getItem(position).getViewType()

    /**
     * Binding goes through MenuHolder, so every holder created below must implement it or this
     * cast throws ClassCastException. getItem reads from the list most recently submitted to the
     * ListAdapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so rows use the same theme and resources
        // as the list.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 0 is a section title row held by FrameTextViewHolder.
            0 -> ListItemSectionTitleBinding.inflate(inflater, parent).let {
                FrameTextViewHolder(it)
            }

            1 -> {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                // The parent is passed only so the root's layout params are resolved.
                val view = inflater.inflate(R.layout.list_item_toggle, parent, false)
                // Each required child is looked up by id, and a missing one fails at once with a
                // NullPointerException that names the resource. A layout edit that drops a view
                // therefore breaks when the holder is created, not when it is bound. The arguments
                // must follow the order of the ShimmerBinding constructor.
                val binding = ShimmerBinding(view as ConstraintLayout,
                    ViewBindings.findChildViewById<Guideline>(view, IdRes.bottom_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.bottom_guide)}"
                    ),
                    ViewBindings.findChildViewById<Guideline>(view, IdRes.end_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.end_guide)}"
                    ),
                    ViewBindings.findChildViewById<RxSwitchCompat>(view, IdRes.sc_toggle) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.sc_toggle)}"
                    ),
                    ViewBindings.findChildViewById<Guideline>(view, IdRes.start_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.start_guide)}"
                    ),
                    ViewBindings.findChildViewById<Guideline>(view, IdRes.title_guide) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.title_guide)}"
                    ),
                    ViewBindings.findChildViewById<TextView>(view, IdRes.tv_text) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_text)}"
                    ),
                    ViewBindings.findChildViewById<TextView>(view, IdRes.tv_title) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_title)}"
                    )
                )
                // Switch changes reach toggleSubject through ToggleClickLambda, which holds this
                // adapter.
                SwitchViewHolder(binding = binding, onCheckedChange = ToggleClickLambda(this@MenuAdapter))
            }

            2 -> {
                val view = inflater.inflate(R.layout.list_item_divider, parent, false)
                view ?: throw NullPointerException("rootView")
                DividerHolder(view)
            }

            // Type 3 keeps only the spacer's root view, in a GenericHolder.
            3 -> SpacerSmallBinding.inflate(inflater, parent).let {
                GenericHolder(it.rootView)
            }

            // Type 4 hands only the root of the payment info layout to ConstraintHolder.
            4 -> PaymentInfoBinding.inflateVersion(inflater, parent).let {
                ConstraintHolder(it.root)
            }

            5 -> PaymentNoteBinding.bind(inflater.inflate(R.layout.view_payment_note, parent, false)).let {
                DescriptionTextViewHolder(it)
            }

            6 -> {
                val view = inflater.inflate(R.layout.list_item_manage, parent, false)
                // These views must be present but are not kept in the binding
                ViewBindings.findChildViewById<Guideline>(view, IdRes.bottom_guide) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.bottom_guide)}"
                )
                ViewBindings.findChildViewById<Guideline>(view, IdRes.end_guide) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.end_guide)}"
                )
                val iconTitle = ViewBindings.findChildViewById<ImageView>(view, IdRes.icon_title) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.icon_title)}"
                )
                ViewBindings.findChildViewById<TextView>(view, IdRes.see_more_text_view) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.see_more_text_view)}"
                )
                ViewBindings.findChildViewById<Guideline>(view, IdRes.start_guide) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.start_guide)}"
                )
                ViewBindings.findChildViewById<Guideline>(view, IdRes.title_guide) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.title_guide)}"
                )
                val tvText = ViewBindings.findChildViewById<TextView>(view, IdRes.tv_text) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_text)}"
                )
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, IdRes.tv_title) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.tv_title)}"
                )
                // Only the root, the icon and the two text views are handed on, in the order the
                // TitledImageBinding constructor takes them.
                val binding = TitledImageBinding(
                    view as ConstraintLayout,
                    iconTitle,
                    tvText,
                    tvTitle
                )
                // Manage taps reach manageSubject, carrying the row's CheckItemState, through
                // ManageClickLambda.
                ManageItemViewHolder(binding = binding, onToggle = ManageClickLambda(this@MenuAdapter))
            }

            7 -> {
                val view = inflater.inflate(R.layout.list_item_divider_large, parent, false)
                view ?: throw NullPointerException("rootView")
                LargeDividerHolder(view)
            }

            8 -> {
                // Type 8 needs only details_tv from its layout. The trailing 1 is passed to
                // ItemNoteBinding unchanged.
                val view = inflater.inflate(R.layout.menu_item_details_view, parent, false)
                val binding = ItemNoteBinding(
                    view as ConstraintLayout,
                    ViewBindings.findChildViewById<TextView>(view, IdRes.details_tv) ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(IdRes.details_tv)}"
                    ),
                    1
                )
                TextViewHolder(binding)
            }

            9 -> {
                val view = inflater.inflate(R.layout.menu_item_cta, parent, false)
                val ctaTv = ViewBindings.findChildViewById<TextView>(view, IdRes.cta_tv) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.cta_tv)}"
                )
                // right_chevron_iv must be present, but only the root and ctaTv go into
                // TextBinding.
                ViewBindings.findChildViewById<ImageView>(view, IdRes.right_chevron_iv) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(IdRes.right_chevron_iv)}"
                )
                val binding = TextBinding(
                    view as ConstraintLayout,
                    ctaTv,
                )
                // CTA clicks emit Unit on ctaSubject through CtaClickLambda and reach observers of
                // ctaClicks.
                ClickableTextViewHolder(
                    binding = binding,
                    onItemClick = CtaClickLambda(this@MenuAdapter)
                )
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }
}
