/*
 * A single View.OnClickListener serves several unrelated click sites, picked by an integer type,
 * and takes two untyped values whose meaning depends on that type. Each branch casts first and
 * second to the types it expects, so whoever creates the listener must pair each type with the
 * right values. A mismatched class cast throws ClassCastException when the click happens, not when
 * the listener is built.
 */
package app.ui.helpers

import account.menu.CheckItemState
import account.menu.ListItem
import account.menu.ManageMenuItem
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.di5.EventSource
import app.obnovex.PharmacyVerificationStepTwoStore
import app.shop.adapters.SubCategoryHolder
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import app.ui.items.ManageItemViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onetrust.otpublishers.headless.UI.adapter.k0_2
import org.json.JSONObject
import pco.offers.views.PcoAlertDialog

class PrimaryClickListener(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {
        override fun onClick(view: View) {
            when(type) {
                0 -> {
                    // Type 0 takes a nullable action and a bottom sheet: the action runs before
                    // the sheet is dismissed, and a null action only dismisses it.
                    val actionClientList = first as (() -> Unit)?
                    val dialog = second as BottomSheetDialog
                    actionClientList?.invoke()
                    dialog.dismiss()
                }
                1 -> {
                    val holder = first as ManageItemViewHolder
                    val item = second as ListItem
                    // Type 1 always reports the menu item's id with false as its checked state; a
                    // ListItem that is not a ManageMenuItem fails the cast.
                    holder.onToggle.invoke(CheckItemState((item as ManageMenuItem).id, false))
                }
                2 -> {
                    val action = first as (String) -> Unit
                    val store = second as PharmacyVerificationStepTwoStore
                    // Type 2 passes the store's id to the action.
                    action.invoke(store.id)
                }
                3 -> {
                    val holder = first as SubCategoryHolder
                    val navigator = second as EventSource<SubCategoryItem>
                    val subCategory = holder.subCategory
                    // Type 3 emits the holder's subcategory only when it is set, so a null
                    // subcategory makes the click do nothing.
                    subCategory?.let { navigator.emit(it) }
                }
                4 -> {
                    val adapter = first as com.onetrust.otpublishers.headless.UI.adapter.i
                    val v = second as JSONObject
                    val fragmentManager = adapter.l

                    // Type 4 builds a new fragment on every click and puts the tag into its
                    // arguments under the key string.
                    val fragment = com.onetrust.otpublishers.headless.UI.fragment.m_2()
                    val toRun = Bundle()
                    toRun.putString(
                        "string",
                        "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                    )
                    fragment.setArguments(toRun)
                    fragment.G = adapter.d
                    fragment.K = v
                    fragment.B = adapter.k
                    // The host is cast to FragmentActivity to reach its supportFragmentManager,
                    // and the tag is the same one placed in the arguments.
                    if (!fragment.isAdded) fragment.s(
                        (fragmentManager as FragmentActivity).supportFragmentManager,
                        "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                    )
                }
                5 -> {
                    val holder = first as k0_2.a_2
                    val dataModel = second as com.onetrust.otpublishers.headless.UI.DataModels.i
                    holder.f.invoke(dataModel.a)
                }
                else -> {
                    // Any other type, negative values included, treats first as a PcoAlertDialog
                    // and second as its click listener.
                    val dialog = first as PcoAlertDialog
                    val clickListener = second as DialogInterface.OnClickListener
                    PcoAlertDialog.handlePositiveClick(dialog, clickListener)
                }
            }
        }
    }
