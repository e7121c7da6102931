/*
 * Precreated composable lambdas for the main screen's tab pieces: a zero-height divider, text
 * labels for favorites, home and recommended, and a star icon. Each private content lambda below
 * is wrapped once by composableLambdaInstance with its own fixed integer key and false as the
 * tracked flag. Callers then reuse the same instance on every recomposition instead of allocating
 * a new lambda each time.
 */
package garbedex.minioffice.screens.main

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import garbedex.minioffice.R

internal object ComposableSingletonsMainScreen {
    val hiddenDivider = composableLambdaInstance(
        2082824287,
        false,
        hiddenDividerContent,
    )
    val favoritesTabText = composableLambdaInstance(
        -1731237991,
        false,
        favoritesTabTextContent,
    )
    val favoritesTabIcon = composableLambdaInstance(
        364597560,
        false,
        favoritesTabIconContent,
    )
    val homeTabText = composableLambdaInstance(
        -2037102632,
        false,
        homeTabTextContent,
    )
    val recommendedTabText = composableLambdaInstance(1190281665, false, recommendedTabTextContent)
}

/**
 * A height of 0.dp leaves the divider in place while giving it nothing visible to draw.
 */
private val hiddenDividerContent: @Composable () -> Unit = {
    Divider(modifier = Modifier.height(0.dp))
}

private val favoritesTabTextContent: @Composable () -> Unit = {
    TextTab(text = stringResource(R.string.favorites))
}

/**
 * The icon takes half the parent's height, and aspectRatio(1f, true) sets the width from that
 * height, so the star stays square; a null contentDescription marks it as decorative for
 * accessibility services.
 */
private val favoritesTabIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.star_fill),
        contentDescription = null,
        modifier = Modifier
            .fillMaxHeight(0.5f)
            .aspectRatio(1f, true)
    )
}

private val homeTabTextContent: @Composable () -> Unit = {
    TextTab(text = stringResource(R.string.home))
}

private val recommendedTabTextContent: @Composable () -> Unit = {
    TextTab(text = stringResource(R.string.recommended))
}
