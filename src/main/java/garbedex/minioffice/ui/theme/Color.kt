package garbedex.minioffice.ui.theme

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Defaults are what LocalColor supplies when no provider overrides them.
 */
data class Color(
    val color: ComposeColor= ComposeColor(0xFF03A9F4),
    val colorButton: ComposeColor=ComposeColor(0xFF1A7FAC)
)
