/*
 * Defaults to 23.sp small and 28.sp medium, the latter equal to FontSizeLarge's small.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeMedium(
    override val small: TextUnit = 23.sp,
    override val medium: TextUnit = 28.sp
) : FontSize
