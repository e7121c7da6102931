/*
 * Runs the app once for a manual look. It points recommended.server at a local RecommendedServer
 * and saves screenshots and texts of two tabs. Afterwards it restores the property and stops the
 * server, even on failure.
 */
package garbedex.minioffice

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.nio.file.Path
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RecommendedServer

/**
 * The README's start (not a test; `mvn -B test -Dtest=StartApp`): the app under Robolectric from
 * LaunchActivity as a launcher starts it, with the recommended-apps stand-in server on this machine
 * serving stubs/recommended.json. Saves what the screen shows, on HOME and on RECOMMENDED, as
 * target/start/home.png and recommended.png, and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = RecommendedServer(0, Path.of("stubs/recommended.json"))
        val setting = System.setProperty("recommended.server", server.address())
        try {
            val main = startApp()
            show(main, "home")
            main.compose.click("RECOMMENDED")
            // The server records a view once the RECOMMENDED page has posted its count, so the
            // second screenshot follows that.
            waitUntil { server.views.isNotEmpty() }
            show(main, "recommended")
        } finally {
            System.setProperty("recommended.server", setting)
            server.stop()
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The bitmap is sized to the decor view as laid out and drawn directly, since Robolectric
        // runs no draw pass.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/start on the first run. PNG is lossless, so the quality of 100 is
        // ignored.
        val file = File("target/start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name ($file): " + activity.compose.nodes().mapNotNull { it.text() })
    }
}
