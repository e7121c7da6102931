/*
 * Sizing variant with 100.dp menu and 200.dp button defaults; the menu height is the first
 * parameter.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizingLarge(override val heightMenu: Dp=100.dp, override val heightButton: Dp=200.dp):Sizing
