/*
 * A WebView that reports touch state to a Compose MutableState given at construction, so the
 * owning composable can hide an overlay during a touch. All events still reach WebView.
 */
package garbedex.minioffice.screens.content

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class CustomWebView : WebView {

    private lateinit var isShowButtonFavorite: MutableState<Boolean>

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        isShowButtonFavorite: MutableState<Boolean>
    ) : this(context) {
        this.isShowButtonFavorite = isShowButtonFavorite
    }

    // Hides the favorite button while the page is being touched
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Other actions, such as MOVE or CANCEL, leave the state unchanged, and a null event
        // matches no branch.
        when(event?.action){
            MotionEvent.ACTION_DOWN -> isShowButtonFavorite.value = false
            MotionEvent.ACTION_UP -> isShowButtonFavorite.value = true
        }
        // Passing the event on keeps scrolling and link taps working.
        return super.onTouchEvent(event)
    }

}
