/*
 * Provides a Toolbar that inflates its own layout into itself and passes its configuration to an
 * injected view model. updateToolbarStatus keeps the given config in toolbarStatus and sends it to
 * the view model's toolbarStatus input. The click listener properties are nullable lambdas set by
 * the host screen.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.allelin.shoppersdrugmart.databinding.ViewToolbarBinding
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import viewmodel.NavigationToolbarViewModel

class SDMNavigationToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    Toolbar(context, attrs, defStyleAttr),
    KoinComponent {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val viewModel: NavigationToolbarViewModel by inject()

    /**
     * Stays null until updateToolbarStatus is first called.
     */
    var toolbarStatus: ToolbarConfig? = null

    var navigateUpClickedListener: (() -> Unit)? = null
    var closeClickedListener: (() -> Unit)? = null
    var bagClickedListener: (() -> Unit)? = null
    var searchClickedListener: (() -> Unit)? = null
    var credentialFavouriteListener: (() -> Unit)? = null
    var openFavouriteListener: (() -> Unit)? = null

    private val binding: ViewToolbarBinding

    init {
        // Passing true attaches the inflated layout as a child of this toolbar.
        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateToolbarStatus(toolbarStatus: ToolbarConfig) {
        this.toolbarStatus = toolbarStatus
        // The local copy is set first, so toolbarStatus already holds the new config when the view
        // model receives it.
        viewModel.inputs.value.toolbarStatus.b(toolbarStatus)
    }
}
