// Stand-in for dev.jeziellago.compose.markdowntext.MarkdownText (compose-markdown, which no
// registry here serves): shows a line of markdown through Compose's Text, with **bold** (or
// __bold__) and *italic* (or _italic_) spans and backslash escapes; other text is shown as it is.
package dev.jeziellago.compose.markdowntext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    val text = remember(markdown) { parseMarkdown(markdown) }
    Text(text = text, modifier = modifier, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style)
}

private fun parseMarkdown(markdown: String): AnnotatedString = buildAnnotatedString {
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
        when {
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
