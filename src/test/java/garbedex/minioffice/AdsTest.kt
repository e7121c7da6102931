/*
 * Checks where ads appear under Robolectric, using the stub ad SDKs. A native ad must show between
 * list entries. When Google loads fail, the Yandex banner must show on an article and the Yandex
 * interstitial on leaving it. loadsFail is global, so tearDown resets it after each test.
 */
package garbedex.minioffice

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @After
    fun tearDown() {
        MobileAds.loadsFail = false
    }

    @Test
    fun adSlotAfterTheSixthEntryShowsTheLoadedNativeAd() {
        val main = startApp()
        val ui = main.compose
        // The lazy list is the one node that can scroll to an index and also has a vertical scroll
        // range.
        val list = ui.nodes().single {
            SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config
        }
        // Titles count down from 77, so index 5 is the sixth entry, Mini supply 72. The ad slot
        // must sit between it and 71.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        waitUntil { ui.find("Mini supply 72") != null && ui.find("Mini supply 71") != null }

        val headline = main.requireViewById<TextView>(R.id.adHeadline)
        assertEquals("Google native ad", headline.text.toString())
        assertEquals("Open", main.requireViewById<TextView>(R.id.adActionButton).text.toString())
        // The headline's window y is compared with the Compose bounds of the entries on either
        // side.
        val y = IntArray(2).also { headline.getLocationInWindow(it) }[1]
        assertTrue(ui.find("Mini supply 72")!!.boundsInWindow.bottom < y)
        assertTrue(y < ui.find("Mini supply 71")!!.boundsInWindow.top)
    }

    @Test
    fun whereGoogleFailsTheYandexBannerAndInterstitialAreUsed() {
        MobileAds.loadsFail = true
        val main = startApp()
        main.compose.click("Mini supply 77")
        waitUntil {
            main.window.decorView.allViews().any { it is TextView && it.text.toString() == "Yandex banner demo-banner-yandex" }
        }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { ShadowLog.getLogsForTag("YandexAds").any { it.msg.startsWith("interstitial demo-interstitial-yandex") } }
    }
}
