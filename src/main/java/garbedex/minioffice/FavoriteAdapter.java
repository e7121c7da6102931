/*
 * Lists a chosen subset of articles, using two arrays kept in step: the list supplies each row's
 * image and title, and numberRawFile supplies that row's article key. A row shows a filled star if
 * its key is in the saved favorite set, and a tap opens ContentActivity with the key. Unlike
 * Adapter, this adapter has no footer row and takes its keys from the array instead of computing
 * them from the position.
 */
package garbedex.minioffice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteHolder> {

    private Context mContext;
    private List<Pojo> mListPrimary;
    private SharedPreferences mPref;
    private Set<String> favoriteSet;
    /**
     * Article keys by row. It must have at least as many entries as mListPrimary, because bind and
     * onClick index it by position.
     */
    private String[] numberRawFile;

    public FavoriteAdapter(Context context, List<Pojo> listPrimary, String[] numberRawFile) {
        this.numberRawFile = numberRawFile;
        mContext = context;
        mListPrimary = listPrimary;
        mPref = context.getSharedPreferences("favorite_pref", Context.MODE_PRIVATE);
        // Read once here. A later change in ContentActivity shows only after a new adapter is
        // built.
        favoriteSet = mPref.getStringSet("favorite_set", new HashSet<String>());
    }

    class FavoriteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mImageView;
        TextView mTextView;
        ImageView mImageFavorite;

        public FavoriteHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            mImageView = itemView.findViewById(R.id.image_primary);
            mTextView = itemView.findViewById(R.id.text_primary);
            mImageFavorite = itemView.findViewById(R.id.imageFavorite);
        }

        private void bind(int position) {
            mImageView.setImageResource(mListPrimary.get(position).getImageResId());
            mTextView.setText(mListPrimary.get(position).getText());
            // The star comes from the key array, not the position. For example, row 0 with key
            // "b7" checks "b7".
            if (favoriteSet.contains(numberRawFile[position])) {
                mImageFavorite.setImageResource(R.drawable.ic_star_black_24dp);
            } else {
                mImageFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
            }
        }

        @Override
        public void onClick(View view) {
            // Opens the article whose key is stored at this row's current position.
            Intent intent = ContentActivity.newIntent(mContext, numberRawFile[getAdapterPosition()]);
            mContext.startActivity(intent);
        }
    }

    @Override
    public FavoriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.recycler_item, parent, false);
        return new FavoriteHolder(v);
    }

    @Override
    public void onBindViewHolder(FavoriteHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // One row per list entry, with no footer.
        return mListPrimary.size();
    }
}
