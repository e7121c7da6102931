/*
 * Sizing variant with 75.dp menu and 150.dp button defaults, passed in that order.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizingMedium(override val heightMenu: Dp=75.dp, override val heightButton: Dp=150.dp):Sizing
