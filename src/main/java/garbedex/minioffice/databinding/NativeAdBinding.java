/*
 * Binds the native_ad layout, whose root is a NativeAdView, to fields for the headline, body,
 * icon, image, media and action button. inflate creates the view and can add it to parent, while
 * bind wraps a view that already exists. Both routes end in the same private constructor and
 * lookups.
 */
package garbedex.minioffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import garbedex.minioffice.R;

/**
 * View binding of layout/native_ad.xml (what the Android Gradle plugin would generate).
 */
public final class NativeAdBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final Button adActionButton;
    public final TextView adBody;
    public final TextView adHeadline;
    public final ImageView adIcon;
    public final ImageView adImage;
    public final MediaView adMedia;
    /**
     * The same object as rootView and getRoot(), kept as its own field.
     */
    public final NativeAdView nativeadView;

    private NativeAdBinding(NativeAdView rootView) {
        this.rootView = rootView;
        adActionButton = rootView.findViewById(R.id.adActionButton);
        adBody = rootView.findViewById(R.id.adBody);
        adHeadline = rootView.findViewById(R.id.adHeadline);
        adIcon = rootView.findViewById(R.id.adIcon);
        adImage = rootView.findViewById(R.id.adImage);
        adMedia = rootView.findViewById(R.id.adMedia);
        nativeadView = rootView;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false resolves the XML layout_ attributes against parent without
        // attaching the view yet.
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static NativeAdBinding bind(View root) {
        // The cast throws ClassCastException for any root that is not a NativeAdView.
        return new NativeAdBinding((NativeAdView) root);
    }
}
