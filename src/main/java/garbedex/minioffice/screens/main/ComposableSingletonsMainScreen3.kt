package garbedex.minioffice.screens.main

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import garbedex.minioffice.R

/**
 * The height comes first, then the width is matched to it. In a 48dp-tall parent the icon is 24 by
 * 24dp.
 */
internal val ComposableSingletonsMainScreen3: @Composable () -> Unit = {
    val modifier = Modifier
        .fillMaxHeight(0.5f)
        .aspectRatio(1f, true)
    Icon(
        painter = painterResource(id = R.drawable.star_fill),
        contentDescription = null,
        modifier = modifier
    )
}
