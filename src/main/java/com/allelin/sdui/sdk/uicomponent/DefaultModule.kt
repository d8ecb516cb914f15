package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composer

import com.allelin.sdui.sdk.uicomponent.core.RenderScope

import composelambda.KeyedComposableLambda

// Shared, non-capturing composable lambdas, each wrapped with a fixed key.
object `ComposableSingletons$DefaultModuleKt` {

    /**
     * Every entry has the same shape. The RenderScope argument becomes the receiver, so the call
     * inside resolves against RenderScope members or extensions, and the Composer and Int
     * arguments are taken but never read. The trailing false is the same in every entry. Each val
     * is built once, when this object is first used, and that one instance is shared by every
     * caller; only the body runs again on each invocation.
     */
    internal val lambda_1: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1950341924, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            AsyncImageElement()
        }
    }, false)

    internal val lambda_2: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1140547533, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            AnimatedContentElement()
        }
    }, false)

    internal val lambda_3: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-797991764, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ButtonElement()
        }
    }, false)

    internal val lambda_4: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1558436235, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            CardElement()
        }
    }, false)

    internal val lambda_5: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-380103062, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ColumnElement()
        }
    }, false)

    internal val lambda_6: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1976324937, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            HorizontalDividerElement()
        }
    }, false)

    internal val lambda_7: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(37785640, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            IconButtonElement()
        }
    }, false)

    internal val lambda_8: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1900753657, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            LottieAnimationElement()
        }
    }, false)

    internal val lambda_9: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(455674342, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            RowElement()
        }
    }, false)

    internal val lambda_10: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1482864955, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ScrollableColumnElement()
        }
    }, false)

    internal val lambda_11: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-848750551, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ScrollableRowElement()
        }
    }, false)

    internal val lambda_12: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1507677448, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            SpacerElement()
        }
    }, false)

    internal val lambda_13: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-430861849, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TabElement()
        }
    }, false)

    internal val lambda_14: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1925566150, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TabRowElement()
        }
    }, false)

    internal val lambda_15: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-12973147, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextElement()
        }
    }, false)

    internal val lambda_16: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1951512444, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // This call, UnknownComponent in lambda_38 and UnknownComponentPreview in lambda_47
            // are three separate functions. Swapping one entry's call for another's changes what
            // that key renders.
            UnknownUiComponentElement()
        }
    }, false)

    internal val lambda_17: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(404915555, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            VerticalDividerElement()
        }
    }, false)

    internal val lambda_18: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1533623742, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // Unlike the other entries, this builds a new WrapUiComponent on every invocation and
            // then renders it. Nothing stored in the instance's own fields carries over from one
            // call to the next.
            WrapUiComponent().Render()
        }
    }, false)

    internal val lambda_19: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(822804257, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // NestedUiComponentsVertical, NestedUiComponentsVertical1 (lambda_32) and
            // NestedUiComponentsVertical2 (lambda_44) are distinct functions, each bound to its
            // own key.
            NestedUiComponentsVertical()
        }
    }, false)

    internal val lambda_20: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1115735040, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // NestedUiComponentsHorizontal, NestedUiComponentsHorizontal1 (lambda_31) and
            // NestedUiComponentsHorizontal2 (lambda_43) are distinct functions, each bound to its
            // own key.
            NestedUiComponentsHorizontal()
        }
    }, false)

    internal val lambda_21: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-813926614, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            IconButtonDisabled()
        }
    }, false)

    internal val lambda_22: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1542501385, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewImageCard()
        }
    }, false)

    internal val lambda_23: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-396037912, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewAsyncImage()
        }
    }, false)

    internal val lambda_24: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1960390087, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ButtonIcon()
        }
    }, false)

    internal val lambda_25: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(21850790, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // Button here and ButtonElement in lambda_3 are different calls. Each key points at
            // exactly one of them.
            Button()
        }
    }, false)

    internal val lambda_26: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1916688507, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // image() is called inside the scope on each invocation, before ImageCard runs. The
            // card therefore always gets whatever image() returns at that moment, not a value
            // captured when the entry was created.
            ImageCard(image())
        }
    }, false)

    internal val lambda_27: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(439739492, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            AsyncImageCard()
        }
    }, false)

    internal val lambda_28: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1498799805, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewLottieAnimation()
        }
    }, false)

    internal val lambda_29: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(857628194, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewTabRow()
        }
    }, false)

    internal val lambda_30: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1080911103, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewText()
        }
    }, false)

    internal val lambda_31: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-779102677, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            NestedUiComponentsHorizontal1()
        }
    }, false)

    internal val lambda_32: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1577325322, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            NestedUiComponentsVertical1()
        }
    }, false)

    internal val lambda_33: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-361213975, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextGreenWithShadow()
        }
    }, false)

    internal val lambda_34: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1995214024, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextPlus()
        }
    }, false)

    internal val lambda_35: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(56674727, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextZeroPlusOne()
        }
    }, false)

    internal val lambda_36: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1881864570, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextComponents()
        }
    }, false)

    internal val lambda_37: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(474563429, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            WrapExample()
        }
    }, false)

    internal val lambda_38: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1463975868, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            UnknownComponent()
        }
    }, false)

    internal val lambda_39: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(892452131, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewIconButtonDefault()
        }
    }, false)

    internal val lambda_40: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1046087166, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewVectorAnimatedContent()
        }
    }, false)

    internal val lambda_41: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-744278740, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewAddition()
        }
    }, false)

    internal val lambda_42: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(1612149259, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // WrapSingleTextElement is a plain call on the scope. Unlike lambda_18, no
            // WrapUiComponent instance is created here.
            WrapSingleTextElement()
        }
    }, false)

    internal val lambda_43: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-326390038, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            NestedUiComponentsHorizontal2()
        }
    }, false)

    internal val lambda_44: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(2030037961, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            NestedUiComponentsVertical2()
        }
    }, false)

    internal val lambda_45: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(91498664, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ErrorText()
        }
    }, false)

    internal val lambda_46: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1847040633, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewBox()
        }
    }, false)

    internal val lambda_47: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(509387366, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            UnknownComponentPreview()
        }
    }, false)

    internal val lambda_48: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(-1429151931, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // PreviewColumn and ColumnElement in lambda_5 are separate calls with separate keys.
            PreviewColumn()
        }
    }, false)

    internal val lambda_49: (RenderScope, Composer, Int) -> Unit = KeyedComposableLambda(927276068, { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // This is the last entry. Any new entry goes after it with a key not yet used above.
            PreviewLottieAnimationFromChange()
        }
    }, false)
}
