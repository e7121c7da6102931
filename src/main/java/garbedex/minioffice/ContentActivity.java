/*
 * Shows one article: the activity reads a key from its intent extra, finds the raw resource of
 * that name and loads its HTML text into a WebView. A banner ad sized to the ad container's width
 * is loaded under it. The star button adds the key to, or removes it from, the favorite set kept
 * in "favorite_pref"/"favorite_set", the same store the list adapters read. onCreate must inflate
 * the binding first, because loading the banner, the description and the star all write into its
 * views.
 */
package garbedex.minioffice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import garbedex.minioffice.databinding.ActivityContentBinding;

public class ContentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra holding the article key, such as "b1".
     */
    public static final String KEY_NUMBER_ARTICLES = "number_articles";

    String numberArticle;

    private ActivityContentBinding binding;

    AdView adView;

    SharedPreferences pref;

    /**
     * The favorite set read in onCreate. It is changed in place by onClickButtonFavorite and
     * written back.
     */
    Set<String> favoriteSet;

    /**
     * The only way callers shown here start this screen. The key must name an existing raw
     * resource.
     */
    public static Intent newIntent(Context context, String numberArticles) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(KEY_NUMBER_ARTICLES, numberArticles);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The completion callback is empty, and the banner is requested right after without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = new AdView(this);
        loadBanner();

        // Starts 15 points below the current text zoom. From the WebView default of 100 that gives
        // 85, and the zoom buttons then step by 5 with no bounds.
        binding.webView.getSettings().setTextZoom(binding.webView.getSettings().getTextZoom() - 15);
        Intent intent = getIntent();
        numberArticle = intent.getStringExtra(KEY_NUMBER_ARTICLES);

        setDescription(this, numberArticle);

        pref = getSharedPreferences("favorite_pref", Context.MODE_PRIVATE);
        // Falls back to an empty set when nothing is saved yet.
        favoriteSet = pref.getStringSet("favorite_set", new HashSet<String>());
        replaceImageFavorite();

        binding.buttonBack.setOnClickListener(this);
        binding.buttonZoomOut.setOnClickListener(this);
        binding.buttonZoomIn.setOnClickListener(this);
        binding.buttonAddFavorite.setOnClickListener(this);
    }

    private void loadBanner() {
        adView.setAdUnitId(getString(R.string.bannerGoogle));

        // Clears the container so it holds only this ad view.
        binding.blockAds.removeAllViews();
        binding.blockAds.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Sets the container's height to the ad's pixel height so the layout reserves exactly that
        // space.
        binding.blockAds.getLayoutParams().height = adSize.getHeightInPixels(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = binding.blockAds.getWidth();

        // The container's width is still 0 before layout, which is the case during onCreate, so
        // the full screen width is used instead.
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }

        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size. For example, 1080 px at density 3.0 gives
        // 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void replaceImageFavorite() {
        if (favoriteSet.contains(numberArticle)) {
            binding.buttonAddFavorite.setImageResource(R.drawable.star_fill);
        } else {
            binding.buttonAddFavorite.setImageResource(R.drawable.star_border);
        }
    }

    public void setDescription(Context context, String numberArticle) {
        // Resolves the key to a raw resource id by name. An unknown name yields 0, and
        // openRawResource then throws.
        int rawFileId = getResources().getIdentifier(numberArticle, "raw", getPackageName());
        String readyDescription = readRawTextFile(context, rawFileId);
        // The base URL makes relative links in the HTML resolve against the app's assets.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", readyDescription, "text/html", "UTF-8", null);
    }

    /**
     * Reads the whole resource with the platform default charset and appends "\n" after each line,
     * so non-empty output ends with a newline. It returns null if reading fails.
     */
    public static String readRawTextFile(Context context, int rawFileId) {
        InputStream inputStream = context.getResources().openRawResource(rawFileId);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        StringBuilder text = new StringBuilder();

        // Try-with-resources closes the reader, and through it the underlying streams, on both
        // normal exit and error.
        try (bufferedReader) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                text.append(line);
                text.append("\n");
            }
        } catch (IOException e) {
            return null;
        }
        return text.toString();
    }

    void onClickButtonFavorite() {
        SharedPreferences.Editor editor = pref.edit();
        // Clears the stored key before the toggled set is put back under it. Both edits use apply,
        // so the writes are asynchronous.
        editor.remove("favorite_set");
        editor.apply();

        // Toggle: a key already present is removed, and any other key is added.
        if (favoriteSet.contains(numberArticle)) {
            favoriteSet.remove(numberArticle);
        } else {
            favoriteSet.add(numberArticle);
        }

        replaceImageFavorite();

        editor.putStringSet("favorite_set", favoriteSet);
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Handles all four buttons registered in onCreate.
        switch (v.getId()) {
            case R.id.button_add_favorite:
                onClickButtonFavorite();
                break;
            case R.id.button_back:
                finish();
                break;
            case R.id.button_zoom_out:
                // The zoom-out button lowers the text zoom by 5 on each tap, with no lower limit.
                binding.webView.getSettings().setTextZoom(binding.webView.getSettings().getTextZoom() - 5);
                break;
            case R.id.button_zoom_in:
                binding.webView.getSettings().setTextZoom(binding.webView.getSettings().getTextZoom() + 5);
                break;
        }
    }
}
