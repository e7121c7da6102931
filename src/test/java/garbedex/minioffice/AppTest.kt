/*
 * Robolectric tests of the app's main paths. LaunchActivity must hand off to MainActivity and
 * finish. An entry must open its article in a WebView, and back must return to the list with an
 * interstitial logged. An extra-large screen must get 28 sp tab text.
 */
package garbedex.minioffice

import android.content.res.AssetManager
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun launcherStartsMainActivityOnTheHomeList() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(launch.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component?.className)

        val ui = startApp().compose
        val texts = ui.nodes().mapNotNull { it.text() }
        // the tabs, then menu77's entry first, its title with only the first letter upper-case
        assertEquals(listOf("FAVORITES", "HOME", "RECOMMENDED", "Mini supply 77"), texts.take(4))
    }

    @Test
    fun entryOpensItsArticleAndBackReturnsWithTheInterstitial() {
        val main = startApp()
        val ui = main.compose
        // streams open on the app's assets, each counted until it is closed
        val openStreams = AssetManager::class.java.getDeclaredField("mNumRefs").apply { isAccessible = true }
        val streamsBefore = openStreams.getInt(main.assets)
        ui.click("Mini supply 77")
        waitUntil { main.window.decorView.allViews().any { it is WebView } }
        val web = main.window.decorView.allViews().filterIsInstance<WebView>().single()
        // menu77's entry opens b77, and the article's raw stream is closed once read
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<h1>Mini Supply 77</h1>"))
        assertEquals(streamsBefore, openStreams.getInt(main.assets))

        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { ui.find("Mini supply 77") != null }
        // Back must remove the article's WebView, not just cover it.
        assertTrue(main.window.decorView.allViews().none { it is WebView })
        // The stub InterstitialAd.show logs under the tag MobileAds, so this log line is the proof
        // that the ad was shown.
        assertTrue(ShadowLog.getLogsForTag("MobileAds").any { it.msg.startsWith("interstitial") })
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun extraLargeScreenTakesTheLargeFontSizes() {
        val ui = startApp().compose
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the tab's current text layout to the list, giving the style
        // actually applied.
        ui.find("HOME")!!.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(28.sp, layouts.single().layoutInput.style.fontSize)
    }
}
