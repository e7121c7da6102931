/*
 * Builds the main list screen: one row per article in the given list, then one extra footer row
 * that advertises three other apps. Each article row shows whether its key, "b" plus its one-based
 * position, is in the favorite set saved in the "favorite_pref" preferences, and a tap opens
 * ContentActivity with that key. The footer shows server-supplied recommendations once
 * setRecommended has given a list, and three built-in apps until then. Tapping a footer app opens
 * its store page, and for server-supplied entries the click is also reported on a background
 * thread.
 */
package garbedex.minioffice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import garbedex.minioffice.databinding.MoreAppItemBinding;
import garbedex.minioffice.network.PostCTR;
import garbedex.minioffice.network.Recommended;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    /**
     * View type of the footer row. Every other position keeps the default type, which is 0, from
     * the superclass.
     */
    public static final int MORE_APP_TYPE = 1;

    private Context mContext;
    private List<Pojo> mListPrimary;
    /**
     * Starts empty, so the footer shows the built-in fallback apps until setRecommended supplies a
     * list.
     */
    private List<Recommended> recommended;
    private SharedPreferences mPref;
    /**
     * Snapshot of the saved favorite keys. It changes only when refreshFavorite reads it again, so
     * stars on rebinding rows follow the last refresh.
     */
    private Set<String> favoriteSet;

    public Adapter(Context context, List<Pojo> listPrimary) {
        mContext = context;
        mListPrimary = listPrimary;
        mPref = context.getSharedPreferences("favorite_pref", Context.MODE_PRIVATE);
        recommended = new ArrayList<>();
        // Must run before any bind, since ListHolder.bind reads favoriteSet.
        refreshFavorite();
    }

    /**
     * Common base so one adapter can return both the article row and the footer row from
     * onCreateViewHolder.
     */
    abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);
    }

    class ListHolder extends ViewHolder implements View.OnClickListener {
        private ImageView mImageView;
        private TextView mTextView;
        private ImageView mImageFavorite;

        public ListHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.recycler_item, parent, false));
            itemView.setOnClickListener(this);
            mImageView = itemView.findViewById(R.id.image_primary);
            mTextView = itemView.findViewById(R.id.text_primary);
            mImageFavorite = itemView.findViewById(R.id.imageFavorite);
        }

        @Override
        public void bind(int position) {
            mImageView.setImageResource(mListPrimary.get(position).getImageResId());
            mTextView.setText(mListPrimary.get(position).getText());
            // The key is the one-based row index with a "b" prefix. For example, row 0 checks "b1"
            // and row 39 checks "b40". It matches the key onClick passes to ContentActivity.
            if (favoriteSet.contains("b" + (getAdapterPosition() + 1))) {
                mImageFavorite.setImageResource(R.drawable.ic_star_black_24dp);
            } else {
                mImageFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
            }
        }

        @Override
        public void onClick(View view) {
            // Passes the same "b"+index key that ContentActivity uses as a raw resource name and
            // as the favorite entry.
            Intent intent = ContentActivity.newIntent(mContext, "b" + (getAdapterPosition() + 1));
            mContext.startActivity(intent);
        }
    }

    class MoreAppHolder extends ViewHolder implements View.OnClickListener {

        private final MoreAppItemBinding binding;

        public MoreAppHolder(MoreAppItemBinding inflater) {
            super(inflater.getRoot());
            inflater.app1.setOnClickListener(this);
            inflater.app2.setOnClickListener(this);
            inflater.app3.setOnClickListener(this);
            inflater.description1.setOnClickListener(this);
            inflater.description2.setOnClickListener(this);
            inflater.description3.setOnClickListener(this);
            binding = inflater;
        }

        /**
         * Tries the store app through the market scheme first. If no activity handles that intent,
         * ActivityNotFoundException sends it to the store's web page for the same package.
         */
        private void openGP(String packageName) {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException activityNotFoundException) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }

        @Override
        public void bind(int position) {
            // A non-empty list is read at indices 0, 1 and 2, so it needs at least three entries.
            if (!recommended.isEmpty()) {
                binding.app1.setImageBitmap(recommended.get(0).getBitmap());
                binding.app2.setImageBitmap(recommended.get(1).getBitmap());
                binding.app3.setImageBitmap(recommended.get(2).getBitmap());

                binding.description1.setText(recommended.get(0).getDescription());
                binding.description2.setText(recommended.get(1).getDescription());
                binding.description3.setText(recommended.get(2).getDescription());
            } else {
                // Fallback artwork and texts come from local resources, so the footer is filled
                // even before any recommendations arrive.
                binding.app1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.notebook));
                binding.app2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.kanc));
                binding.app3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.mini_food));

                binding.description1.setText(mContext.getResources().getString(R.string.recommended1));
                binding.description2.setText(mContext.getResources().getString(R.string.recommended2));
                binding.description3.setText(mContext.getResources().getString(R.string.recommended3));
            }
        }

        @Override
        public void onClick(View v) {
            // Stays empty if the tapped view matches none of the six ids.
            String clickedLink = "";
            if (!recommended.isEmpty()) {
                switch (v.getId()) {
                    case R.id.app1:
                    case R.id.description1:
                        openGP(recommended.get(0).getAppLink());
                        clickedLink = recommended.get(0).getAppLink();
                        break;
                    case R.id.app2:
                    case R.id.description2:
                        openGP(recommended.get(1).getAppLink());
                        clickedLink = recommended.get(1).getAppLink();
                        break;
                    case R.id.app3:
                    case R.id.description3:
                        openGP(recommended.get(2).getAppLink());
                        clickedLink = recommended.get(2).getAppLink();
                        break;
                }
                // A copy is needed because the lambda below may only capture effectively final
                // locals, and clickedLink is reassigned in the switch.
                String appLinkClicked = clickedLink;
                // Reports the click, with this app's package name and the chosen link, to a remote
                // counting endpoint. It runs off the main thread because Android forbids network
                // calls there.
                new Thread(() -> {
                    try {
                        PostCTR.doGet("http://203.0.113.10:8080/recommended/countClick/" +
                            "?appLinkAndroid=" + mContext.getPackageName() +
                            "&appLinkRecommended=" + appLinkClicked);
                    } catch (Exception e) {
                        // A failed report is only printed. The store page has already been opened.
                        e.printStackTrace();
                    }
                }).start();
            } else {
                // In fallback mode only the three images have cases, so tapping a description text
                // does nothing.
                switch (v.getId()) {
                    case R.id.app1:
                        openGP("garbedex.notebook");
                        break;
                    case R.id.app2:
                        openGP("skywave.chancellery");
                        break;
                    case R.id.app3:
                        openGP("garbedex.food");
                        break;
                }
            }
        }
    }

    @Override
    public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // The footer gets a view-binding layout, and every other position gets the plain article
        // row.
        if (viewType == MORE_APP_TYPE) {
            MoreAppItemBinding binding = MoreAppItemBinding.inflate(layoutInflater, parent, false);
            return new MoreAppHolder(binding);
        }
        return new ListHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
        // Dispatches on the holder's concrete class rather than on the view type.
        if (holder instanceof ListHolder) {
            ((ListHolder) holder).bind(position);
        } else {
            ((MoreAppHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the article count, to make room for the footer. With 40 articles the count
        // is 41 and position 40 is the footer.
        return mListPrimary.size() + 1;
    }

    public void refreshFavorite() {
        // Reads the saved set again, using an empty set when the key is absent. Callers still need
        // to rebind rows for the stars to change.
        favoriteSet = mPref.getStringSet("favorite_set", new HashSet<String>());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last article, the size of the list, is the footer.
        if (position == mListPrimary.size()) {
            return MORE_APP_TYPE;
        }
        return super.getItemViewType(position);
    }

    public void setRecommended(List<Recommended> recommended) {
        // Only replaces the list. Rows that are already bound keep their old content until they
        // are bound again.
        this.recommended = recommended;
    }
}
