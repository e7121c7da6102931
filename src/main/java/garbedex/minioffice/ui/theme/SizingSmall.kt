package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default for LocalSizing; button height twice menu height, as in the larger sizes.
 */
data class SizingSmall(override val heightMenu: Dp=50.dp, override val heightButton: Dp=100.dp):Sizing
