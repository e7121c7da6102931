/*
 * Builds the app's theme around its content. Font and sizing classes are chosen from the screen
 * size, then placed with new Color and Spacing values into composition locals. MaterialTheme, with
 * a fixed light scheme, wraps the content inside those locals.
 */
package garbedex.minioffice.ui.theme

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

private val colorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

/**
 * The Material colour scheme and the app's locals; font sizes and sizing are Small, Medium or Large
 * after the screen's size (normal or smaller, large, extra large).
 */
@Composable
fun HowToMakeMiniatureSchoolSuppliesTheme(context: Context, content: @Composable () -> Unit) {
    // The mask keeps only the size bits of screenLayout, so undefined and small screens, like
    // normal ones, fall to the else pair.
    val (fontSize, sizing) = when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> FontSizeLarge() to SizingLarge()
        Configuration.SCREENLAYOUT_SIZE_LARGE -> FontSizeMedium() to SizingMedium()
        else -> FontSizeSmall() to SizingSmall()
    }
    CompositionLocalProvider(
        LocalColor provides Color(),
        LocalFontSize provides fontSize,
        LocalSizing provides sizing,
        LocalSpacing provides Spacing()
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
