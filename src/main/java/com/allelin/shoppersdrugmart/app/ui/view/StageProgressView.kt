/*
 * Step progress bar that inflates its own layout and forwards step changes to an injected view
 * model. While the view is attached to a window, it subscribes to the model's title, progress and
 * progress-change streams and writes the label, the bar value and the accessibility description.
 * Detaching clears these subscriptions. The model is looked up through the global Koin context.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.collection.e_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.allelin.shoppersdrugmart.R
import app.ui.binding.ToggleProgressBinding
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import steps.StepProgressViewModel
import app.context.Replacement

class StageProgressView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: ToggleProgressBinding
    private val viewModel: StepProgressViewModel by inject()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Inflated without attaching, then added by hand, so the binding wraps the inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_stage_progress, this, false)
        addView(view)
        binding = ToggleProgressBinding.bind(view)
    }

    fun updateStep(index: Int) {
        viewModel.updateStep(index)
    }

    fun setSteps(stepList: List<String>) {
        viewModel.setSteps(stepList)
    }

    /** The steps' labels, set as [setSteps] sets them. */
    var textDetails: List<String> = emptyList()
        set(value) {
            field = value
            // Assigning textDetails also resets the steps in the view model.
            setSteps(value)
        }

    /**
     * Resolves dependencies from the process-wide Koin instance, so Koin must be started before
     * the lazily injected view model is first used.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscriptions are made on every attach and removed by the clear in onDetachedFromWindow,
        // so reattaching does not stack duplicates.
        val disposeLabel =
            viewModel.titleList.subscribe {
                binding.labelText.text = it
            }

        compositeDisposable.add(disposeLabel)

        // The cast throws ClassCastException if the layout's toggle view is not a
        // LinearProgressIndicator.
        val disposeProgress =
            viewModel.progressAmount.subscribe {
                (binding.toggleView as LinearProgressIndicator).setProgress(it)
            }
        compositeDisposable.add(disposeProgress)

        val disposeOnProgressChange =
            viewModel.onProgressChange.subscribe {
                // Fills the step name, current step and step count into the accessibility label
                contentDescription = e_2.m(
                    context.getString(R.string.steps_step_current_acc_label),
                    Replacement(context.getString(R.string.key_name), it.first),
                    Replacement(context.getString(R.string.key_step), it.second),
                    Replacement(context.getString(R.string.key_totalSteps), it.third)
                )
            }
        compositeDisposable.add(disposeOnProgressChange)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Calling clear rather than dispose keeps the container usable for the subscriptions added
        // on the next attach.
        compositeDisposable.clear()
    }
}
