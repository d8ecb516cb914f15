// Stand-in for dev.jeziellago.compose.markdowntext.MarkdownText (compose-markdown, which no
// registry here serves): shows a line of markdown through Compose's Text, with **bold** (or
// __bold__) and *italic* (or _italic_) spans, [label](url) links (in linkColor, when given) that are
// passed to onLinkClicked when tapped, and backslash escapes; other text is shown as it is.
package dev.jeziellago.compose.markdowntext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    val text = remember(markdown, linkColor, onLinkClicked) { parseMarkdown(markdown, linkColor, onLinkClicked) }
    Text(text = text, modifier = modifier, color = color, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = if (textAlign != null) style.copy(textAlign = textAlign) else style)
}

/** The label, url and end of a [label](url) link that starts at [start] on one line, if any. */
private fun linkAt(markdown: String, start: Int): Triple<String, String, Int>? {
    val close = markdown.indexOf("](", start + 1)
    if (close < 0 || markdown.substring(start, close).contains('\n')) return null
    val end = markdown.indexOf(')', close + 2)
    if (end < 0) return null
    return Triple(markdown.substring(start + 1, close), markdown.substring(close + 2, end), end + 1)
}

private fun parseMarkdown(markdown: String, linkColor: Color, onLinkClicked: ((String) -> Unit)?): AnnotatedString = buildAnnotatedString {
    var bold = false
    var italic = false
    var i = 0
    while (i < markdown.length) {
        val c = markdown[i]
        val doubled = i + 1 < markdown.length && markdown[i + 1] == c
        val end = i + if (doubled) 2 else 1
        // An underscore inside a word (snake_case) is plain text.
        val inWord = c == '_' && i > 0 && markdown[i - 1].isLetterOrDigit() &&
            end < markdown.length && markdown[end].isLetterOrDigit()
        val link = if (c == '[') linkAt(markdown, i) else null
        when {
            link != null -> {
                val (label, url, next) = link
                withLink(LinkAnnotation.Clickable(url) { onLinkClicked?.invoke(url) }) { withStyle(SpanStyle(color = linkColor)) { append(label) } }
                i = next
                continue
            }
            inWord -> {
                append(markdown, i, end)
                i = end
                continue
            }
            c == '\\' && i + 1 < markdown.length -> {
                append(markdown[i + 1])
                i += 2
                continue
            }
            (c == '*' || c == '_') && doubled -> {
                if (bold) pop() else pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                bold = !bold
                i += 2
                continue
            }
            c == '*' || c == '_' -> {
                if (italic) pop() else pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                italic = !italic
            }
            else -> append(c)
        }
        i++
    }
}
