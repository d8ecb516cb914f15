package app.context

import android.text.SpannableStringBuilder
import androidx.collection.e_2

/** This text with the items' placeholders filled and ranges styled (see [e_2.m]). */
fun CharSequence.replacePlaceholders(vararg items: ContentDescriptionItem?): SpannableStringBuilder = e_2.m(this, *items)
