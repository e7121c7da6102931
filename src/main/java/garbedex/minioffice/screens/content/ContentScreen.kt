/*
 * Shows a bundled raw HTML text resource, picked by name, in a WebView with a favorite button
 * floating over it and a banner ad below. The resource text is read by readRawTextFile and handed
 * to the CustomWebView factory. The WebView writes the shared isShowButtonFavorite state on touch,
 * and that state drives the fading alpha of the button. The star icon shows whether listFavorites
 * holds an entry with this rawFileName, tapping it passes the name to onClickFavorite, and back
 * presses go to onClickButtonBack.
 */
package garbedex.minioffice.screens.content

import android.content.Context
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import garbedex.minioffice.R
import garbedex.minioffice.ads.Ads
import garbedex.minioffice.database.ImageDb
import garbedex.minioffice.ui.theme.myColors
import garbedex.minioffice.ui.theme.spacing
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

@Composable
fun ContentScreen(
    rawFileName: String,
    ads: Ads,
    listFavorites: State<List<ImageDb>>,
    onClickButtonBack: () -> Unit,
    onClickFavorite: (String) -> Unit
) {

    val color = MaterialTheme.myColors.color
    BackHandler(enabled = true, onBack = onClickButtonBack)
    val context = LocalContext.current
    // Shared with CustomWebView, which sets it to false while a finger is down; true means the
    // button is fully visible.
    val isShowButtonFavorite = remember { mutableStateOf(true) }
    // Moves between 1 and 0 over time, so hiding on touch is a fade rather than a jump.
    val alphaAnimation by animateFloatAsState(
        targetValue = if (isShowButtonFavorite.value) 1f else 0f, label = ""
    )

    // Resolves the name against the "raw" resource type of this app's package, so a name such as
    // "intro" finds R.raw.intro.
    val resourceId = context.resources.getIdentifier(rawFileName, "raw", context.packageName)
    // This runs on every recomposition, but AndroidView calls its factory only when the view is
    // created, so later reads do not reload the page.
    val htmlContent = readRawTextFile(context, resourceId)

    // View
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Weight 1 gives the box all the height left after the dividers and the banner.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {

            AndroidView(factory = {
                CustomWebView(context, isShowButtonFavorite).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = false
                    htmlContent?.let {
                        // The asset base URL lets relative links in the HTML resolve against the
                        // app's assets folder.
                        loadDataWithBaseURL("file:///android_asset/", it, "text/html", "UTF-8", null)
                    }
                }
            }, modifier = Modifier.fillMaxSize())

            FloatingActionButton(
                onClick = { onClickFavorite(rawFileName) }, modifier = Modifier
                .fillMaxWidth(.17f)
                .aspectRatio(1f, true)
                .align(Alignment.BottomEnd)
                .alpha(alphaAnimation)
                .padding(
                    end = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.small
                ), containerColor = color, contentColor = Color.White
            ) {
                // The first entry with a matching name counts; any match gives the filled star,
                // otherwise the outlined one.
                val favorite = listFavorites.value.find { it.rawFileName == rawFileName }
                val icon = if (favorite != null) painterResource(R.drawable.star_fill)
                else painterResource(R.drawable.star_border)
                Icon(painter = icon, contentDescription = "FAB", modifier = Modifier.fillMaxSize(.5f))
            }
        }

        Divider(thickness = 2.dp, color = color)
        ads.BannerAds()
        Divider(modifier = Modifier.height(.5.dp))
    }

}

/**
 * Rejoins the lines with "\n", so the text always ends in a newline: "a\r\nb" becomes "a\nb\n". It
 * returns null on IOException, and the finally block closes the reader and with it the stream.
 */
private fun readRawTextFile(context: Context, resId: Int): String? {
    val inputStream = context.resources.openRawResource(resId)
    val reader = BufferedReader(InputStreamReader(inputStream))
    val stringBuilder = StringBuilder()

    return try {
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            stringBuilder.append(line).append("\n")
        }
        stringBuilder.toString()
    } catch (e: IOException) {
        null
    } finally {
        reader.close()
    }
}
