/*
 * Strips common Markdown syntax from a string to leave plain text, by running a fixed list of
 * regex replacements in order, each on the result of the previous one.
 */
package com.allelin.sdui.sdk.uicomponent.util

import java.util.regex.Pattern

/**
 * Order matters: bold runs before italic, so "**bold**" becomes "bold". Newline runs, with any
 * dots just before them, become ", ", so "Hi.\nThere" gives "Hi, There"; whitespace runs then
 * shrink to one space. Without MULTILINE, ^ in the list patterns matches only at the start of the
 * whole string.
 */
fun String.removeMarkdownFormatting(): String {
    var plainText = this
    val patterns = listOf(
        Pattern.compile(">\\s") to "", // Blockquote
        Pattern.compile("#+\\s") to "", // Headers
        Pattern.compile("~~(.*?)~~") to "$1", // Strikethrough
        Pattern.compile("\\*\\*(.*?)\\*\\*") to "$1", // Bold (*)
        Pattern.compile("__([^_]+)__") to "$1", // Bold (_)
        Pattern.compile("\\*(.*?)\\*") to "$1", // Italic (*)
        Pattern.compile("_(.*?)_") to "$1", // Italic (_)
        Pattern.compile("`([^`]+)`") to "$1", // Inline code
        Pattern.compile("\\[([^\\]]+)\\]\\([^)]+\\)") to "$1", // Links
        Pattern.compile("^\\s*[-+*]\\s") to "", // Unordered list item
        Pattern.compile("^\\s*\\d+\\.\\s") to "", // Ordered list item
        Pattern.compile("^\\s*[-*_]{3,}\\s*$", Pattern.MULTILINE) to "", // <hr>
        Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\\b") to "", // emails
        Pattern.compile("\\.*[\\n\\r\\t]+") to ", ", // newlines
        Pattern.compile("\\s{2,}") to " ",
    )

    for ((pattern, replacement) in patterns) {
        plainText = pattern.matcher(plainText).replaceAll(replacement)
    }

    return plainText
}
