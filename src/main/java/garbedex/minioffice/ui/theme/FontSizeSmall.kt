/*
 * FontSize implementation that defaults to 14.sp small and 18.sp medium text.
 */
package garbedex.minioffice.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeSmall(
    override val small: TextUnit = 14.sp,
    override val medium: TextUnit = 18.sp
) : FontSize
