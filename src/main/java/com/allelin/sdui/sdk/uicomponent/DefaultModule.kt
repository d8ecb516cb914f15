/*
 * Holds one prebuilt composable lambda per UI element or preview. Each lambda takes a RenderScope
 * and calls a single rendering function with that scope as the implicit receiver. Every value is
 * made by composableLambdaInstance with its own integer key and tracked = false, then cast to a
 * plain three-parameter function type so callers can invoke it directly. Each block names the
 * Composer and Int parameters _ and does not use them; the call inside with(renderScope) is its
 * only action. Because the holder is a Kotlin object, all vals are built together on its first
 * access and reused after that, instead of being created again on each use.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composer

import com.allelin.sdui.sdk.uicomponent.core.RenderScope

import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, non-capturing composable lambdas, each wrapped with a fixed key.
object `ComposableSingletons$DefaultModuleKt` {

    /**
     * The integer key is what the Compose runtime uses to identify this lambda's group, and every
     * key in this object is distinct. A new entry needs a key not already used here, or two
     * lambdas would share one group identity. The as cast picks the three-argument function view
     * of the returned lambda object. If that view did not match, the cast would throw while the
     * object initializes, and no val in this holder could be read.
     */
    internal val lambda_1: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1950341924, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // with(renderScope) makes the supplied scope the receiver, so AsyncImageElement
            // resolves against RenderScope members or extensions in scope. Nothing from the scope
            // is stored; each invocation uses the scope passed at that moment.
            AsyncImageElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    /**
     * Callers reach each element through its val name, so lambda_2 means AnimatedContentElement.
     * Renaming, renumbering or reordering these vals changes which element a call site gets.
     */
    internal val lambda_2: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1140547533, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            AnimatedContentElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_3: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-797991764, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // ButtonElement takes no arguments here, so everything it renders has to come from the
            // RenderScope receiver rather than from this block.
            ButtonElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_4: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1558436235, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            CardElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_5: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-380103062, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // ColumnElement, RowElement, ScrollableColumnElement and ScrollableRowElement each
            // have their own val (lambda_5, lambda_9, lambda_10, lambda_11), so choosing a layout
            // means choosing the matching val.
            ColumnElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_6: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1976324937, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // HorizontalDividerElement here and VerticalDividerElement in lambda_17 are separate
            // functions, so the two vals are not interchangeable.
            HorizontalDividerElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_7: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(37785640, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            IconButtonElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_8: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1900753657, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // The Lottie element is reached the same way as the others: one fixed lambda, with all
            // of its input taken from the scope.
            LottieAnimationElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_9: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(455674342, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            RowElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_10: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1482864955, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ScrollableColumnElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_11: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-848750551, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ScrollableRowElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_12: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1507677448, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            SpacerElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_13: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-430861849, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // TabElement (lambda_13) and TabRowElement (lambda_14) are separate calls. Using one
            // of these vals renders only that single function for the given scope.
            TabElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_14: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1925566150, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TabRowElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_15: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-12973147, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_16: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1951512444, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // UnknownUiComponentElement is an ordinary entry in this set. It is built and invoked
            // like every other val, with no branching in this block.
            UnknownUiComponentElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_17: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(404915555, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            VerticalDividerElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_18: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1533623742, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // Unlike the other blocks, this one makes two calls: WrapUiComponent() is evaluated
            // first on every invocation, and Render() is then called on its result inside the same
            // receiver scope. Nothing is cached between invocations.
            WrapUiComponent().Render()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_19: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(822804257, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // From this val onward the called names are preview and example functions rather than
            // Element functions. They are still held, keyed and cast exactly like the element
            // entries above.
            NestedUiComponentsVertical()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_20: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1115735040, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            NestedUiComponentsHorizontal()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_21: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-813926614, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            IconButtonDisabled()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_22: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1542501385, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewImageCard()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_23: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-396037912, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewAsyncImage()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_24: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1960390087, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            ButtonIcon()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_25: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(21850790, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // Button() here and ButtonElement() in lambda_3 are different calls, so lambda_25 and
            // lambda_3 are separate values even though their names are close.
            Button()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_26: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1916688507, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // image() is evaluated on each invocation, with renderScope as receiver, before
            // ImageCard is called. Its result is passed straight through, so a different result
            // from image() changes what ImageCard gets without any change here.
            ImageCard(image())
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_27: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(439739492, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            AsyncImageCard()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_28: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1498799805, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewLottieAnimation()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_29: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(857628194, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewTabRow()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_30: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1080911103, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewText()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_31: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-779102677, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // NestedUiComponentsHorizontal1 is a different function from
            // NestedUiComponentsHorizontal in lambda_20, so the numbered suffix picks a distinct
            // entry.
            NestedUiComponentsHorizontal1()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_32: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1577325322, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // Likewise NestedUiComponentsVertical1 is separate from NestedUiComponentsVertical in
            // lambda_19 and NestedUiComponentsVertical2 in lambda_44.
            NestedUiComponentsVertical1()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_33: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-361213975, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextGreenWithShadow()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_34: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1995214024, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextPlus()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_35: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(56674727, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // TextZeroPlusOne, TextPlus and TextGreenWithShadow each get their own lambda. None of
            // these blocks shares or forwards state to another; each call sees only the scope it
            // receives.
            TextZeroPlusOne()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_36: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1881864570, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            TextComponents()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_37: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(474563429, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            WrapExample()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_38: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1463975868, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // UnknownComponent here, UnknownComponentPreview in lambda_47 and
            // UnknownUiComponentElement in lambda_16 are three different calls held in three
            // different vals.
            UnknownComponent()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_39: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(892452131, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewIconButtonDefault()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_40: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1046087166, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewVectorAnimatedContent()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_41: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-744278740, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewAddition()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_42: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(1612149259, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // WrapSingleTextElement is called directly. Unlike lambda_18, this block does not
            // construct anything and call Render on it.
            WrapSingleTextElement()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_43: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-326390038, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // NestedUiComponentsHorizontal2 completes a set of three horizontal variants
            // (lambda_20, lambda_31, lambda_43). Each variant keeps its own key, so they never
            // share a group.
            NestedUiComponentsHorizontal2()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_44: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(2030037961, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            NestedUiComponentsVertical2()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_45: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(91498664, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // ErrorText is invoked like any other entry; this block has no error handling, so
            // anything thrown inside it propagates to whoever invokes the lambda.
            ErrorText()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_46: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1847040633, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            PreviewBox()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_47: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(509387366, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            UnknownComponentPreview()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_48: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(-1429151931, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // PreviewColumn is a separate call from ColumnElement in lambda_5, even though both
            // concern columns.
            PreviewColumn()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit

    internal val lambda_49: (RenderScope, Composer, Int) -> Unit = composableLambdaInstance(927276068, block = { renderScope: RenderScope, _: Composer, _: Int ->
        with(renderScope) {
            // lambda_49 is the last value in the object. An added entry should take the next index
            // and a key unused by the 49 above, and it will be built along with all the others on
            // first access.
            PreviewLottieAnimationFromChange()
        }
    }, tracked = false) as (RenderScope, Composer, Int) -> Unit
}
