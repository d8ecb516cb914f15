/*
 * A semantics block that sets the node's content description to the string given at construction,
 * for use wherever a semantics lambda is expected.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

internal class AddRecipientDescriptionLambda(private val description: String) :
    Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = description
    }
}
