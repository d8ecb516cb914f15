/*
 * Subscribes this fragment to the chat view model's URL stream only while it is resumed, handing
 * each URL on the main thread to a ChatBotWebViewConfigurer built around the fragment; onResume
 * makes a new subscription and onPause drops it.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import app.account.ChatViewModel
import app.ui.callbacks.ChatBotWebViewConfigurer
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import account.MainContentFragment
import com.allelin.shoppersdrugmart.databinding.FragmentChatBotBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.contentful.landing.LambdaAdapter

class ChatBotFragment : MainContentFragment(R.layout.fragment_chat_bot) {

    val binding by viewBinding(FragmentChatBotBinding::bind)

    private val viewModel: ChatViewModel by viewModel()

    private val disposables = CompositeDisposable()

    override fun onResume() {
        super.onResume()

        viewModel.chatUrl.url
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LambdaAdapter(ChatBotWebViewConfigurer(this), 20),
            )
            .let { disposables.add(it) }
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscription but leaves the composite usable, so the next onResume
        // can add to it again; dispose() would make later additions be disposed at once.
        disposables.clear()
    }
}
