/*
 * Holds direct references to the views of the activity_content layout. inflate builds the layout
 * without a parent, and the private constructor looks up the six children by id once. Each field
 * is therefore fixed for the binding's life. getRoot returns the LinearLayout root, which the
 * caller must attach.
 */
package garbedex.minioffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import garbedex.minioffice.R;

/**
 * View binding of layout/activity_content.xml (what the Android Gradle plugin would generate).
 */
public final class ActivityContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout blockAds;
    public final ImageButton buttonAddFavorite;
    public final Button buttonBack;
    public final Button buttonZoomIn;
    public final Button buttonZoomOut;
    public final WebView webView;

    /**
     * findViewById returns null for an id that is not in the layout, so a field can be null if the
     * layout and these ids drift apart.
     */
    private ActivityContentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        blockAds = rootView.findViewById(R.id.block_ads);
        buttonAddFavorite = rootView.findViewById(R.id.button_add_favorite);
        buttonBack = rootView.findViewById(R.id.button_back);
        buttonZoomIn = rootView.findViewById(R.id.button_zoom_in);
        buttonZoomOut = rootView.findViewById(R.id.button_zoom_out);
        webView = rootView.findViewById(R.id.web_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in the XML are ignored. The cast
        // throws ClassCastException if the root is not a LinearLayout.
        return new ActivityContentBinding((LinearLayout) inflater.inflate(R.layout.activity_content, null, false));
    }
}
