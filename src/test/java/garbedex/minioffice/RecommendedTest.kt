/*
 * Tests the RECOMMENDED tab against a MockWebServer, which the app reaches through the
 * recommended.server system property. It covers the list fetch at start, and a single countView
 * post however often the page shows. A click must post countClick and open a market link. When the
 * server returns an empty list, the bundled fallback must show. tearDown restores the default
 * address and stops the server.
 */
package garbedex.minioffice

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendedTest {

    private val server = MockWebServer()
    /**
     * Read when the test object is built, before serve replaces it, so tearDown can put it back.
     */
    private val defaultAddress = System.getProperty("recommended.server")

    /** Serves [list] as the recommended apps, an empty answer to the posts. */
    private fun serve(list: String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(if (request.path!!.startsWith("/recommended/getRecommended/")) list else "")
        }
        server.start()
        // server.url gives a local http address ending in /recommended/, the prefix every expected
        // request path below begins with.
        System.setProperty("recommended.server", server.url("/recommended/").toString())
    }

    @After
    fun tearDown() {
        System.setProperty("recommended.server", defaultAddress)
        server.shutdown()
    }

    /**
     * Gives the next recorded request path, or null if none arrives within 2 s; a null is how the
     * tests show that no further post was made.
     */
    private fun nextPath() = server.takeRequest(2, TimeUnit.SECONDS)?.path

    @Test
    fun serverListIsShownOneViewAndTheClickArePosted() {
        serve("""[{"appLink":"garbedex.notebook","description":"Notebook app"}]""")
        val main = startApp()
        assertEquals("/recommended/getRecommended/?appLinkAndroid=garbedex.minioffice&language=en", nextPath())

        val ui = main.compose
        ui.click("RECOMMENDED")
        waitUntil { ui.find("Notebook app") != null }
        ui.click("HOME")
        waitUntil { ui.find("Notebook app") == null }
        ui.click("RECOMMENDED")
        waitUntil { ui.find("Notebook app") != null }
        ui.click("Notebook app")

        assertEquals("/recommended/countView/?appLinkAndroid=garbedex.minioffice", nextPath())
        assertEquals(
            "/recommended/countClick/?appLinkAndroid=garbedex.minioffice&appLinkRecommended=garbedex.notebook",
            nextPath()
        )
        assertNull("one view however often the page shows", nextPath())
        assertEquals(Uri.parse("market://details?id=garbedex.notebook"), shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun emptyListShowsTheBundledAppsWhichOpenTheStoreWithoutAPost() {
        serve("[]")
        // no store app: only a browser takes the web page
        val app = RuntimeEnvironment.getApplication()
        // checkActivities(true) makes startActivity fail unless some activity resolves the intent,
        // so only the browser entry below can take the store link.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=skywave.chancellery"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        val main = startApp()
        // Consumes the getRecommended request, so the later nextPath sees only posts.
        nextPath()

        val ui = main.compose
        ui.click("RECOMMENDED")
        waitUntil { ui.find("Chancellery") != null }
        ui.click("Chancellery")

        assertEquals(web.data, shadowOf(main).nextStartedActivity.data)
        assertNull(nextPath())
    }
}
