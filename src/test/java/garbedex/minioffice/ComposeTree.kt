/*
 * Drives the app in Robolectric tests without compose ui-test. startApp resets Compose's shared UI
 * dispatcher, launches through LaunchActivity and waits for the first entry. nodes, find and click
 * work on the merged semantics tree of the activity's RootForTest. waitUntil advances the main
 * looper one frame at a time and draws every window between checks, which the other helpers rely
 * on to see recomposed UI.
 */
package garbedex.minioffice

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

// Starting the app, reading and clicking the Compose semantics tree without compose ui-test (not
// served).

/** Starts the app as the launcher does: LaunchActivity, then the activity it starts, past the splash. */
fun startApp(): MainActivity {
    // Compose keeps one UI dispatcher per JVM, with the Choreographer of the test that made it, and
    // Robolectric drops what is still posted when a test ends, leaving the dispatcher marked as
    // scheduled: hand it this test's Choreographer and main looper, with nothing scheduled.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // Choreographer.getInstance is per thread, so this gets the current test's main-thread
    // instance.
    val choreographer = Choreographer.getInstance()
    ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher, "handler", Handler(Looper.getMainLooper()))
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
    // This is the intent LaunchActivity started. Loading its class by name lets startApp follow
    // wherever the launcher points.
    val intent = shadowOf(launch).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val main = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    // Mini supply 77 is the first entry, so once it is found the splash is over and the list is
    // composed.
    waitUntil { main.compose.find("Mini supply 77") != null }
    return main as MainActivity
}

/** This view and every view under it. */
fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).allViews())
}

/** The activity's Compose root: AndroidComposeView (internal) implements the public RootForTest. */
val Activity.compose: RootForTest get() = window.decorView.allViews().filterIsInstance<RootForTest>().single()

/** The merged semantics tree (as a user, or ui-test, sees it), depth first: the nodes on screen
 *  (the pager keeps the pages it has shown composed, unplaced). */
fun RootForTest.nodes(): List<SemanticsNode> {
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    return semanticsOwner.rootSemanticsNode.all().filter { !it.boundsInWindow.isEmpty }
}

/**
 * Joins several text parts with a space. It gives null when the node carries no Text, as a plain
 * container does.
 */
fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

fun RootForTest.find(text: String): SemanticsNode? = nodes().firstOrNull { it.text() == text }

fun SemanticsNode.click() {
    // The config lookup throws if the node has no OnClick action, and the !! throws if that action
    // is null.
    config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * On a miss, the error lists the visible texts, showing what was on screen instead.
 */
fun RootForTest.click(text: String) = (find(text) ?: error("no '$text' in ${nodes().mapNotNull { it.text() }}")).click()

/** Runs the main looper (frames, posted work) and draws every window until check() holds. Waits
 *  real time too: Room queries, server calls and delay() run on other threads, on the wall clock. */
fun waitUntil(timeoutMs: Long = 10000, check: () -> Boolean) {
    // The deadline is in wall-clock ms. Each round sleeps 5 ms, runs 16 ms of looper time (one
    // frame), then draws. With the default 10 s that is at most about 2000 rounds.
    val end = System.currentTimeMillis() + timeoutMs
    while (!check()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        drawWindows()
    }
}

/**
 * One 1×1 canvas serves every draw: only the drawing pass matters, not the pixels.
 */
private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

/** Robolectric runs no draw pass, and Compose measures and places what an invalidate() asked for
 *  only when it is drawn: draw each window as a frame would. */
fun drawWindows() {
    val windows = WindowManagerGlobal.getInstance()
    for (name in windows.viewRootNames) windows.getRootView(name)?.draw(frame)
}
