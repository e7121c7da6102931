/*
 * Builds the fixed catalogue of 40 articles, pairing each numbered menu drawable with the string
 * of the same number, from menu01/kanc1 through menu40/kanc40. Titles are read from the context's
 * resources when getList is called, so they follow the current locale and configuration.
 */
package garbedex.minioffice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ContentLibrary {

    /**
     * Used only to look up string resources when getList runs.
     */
    private Context mContext;

    public ContentLibrary(Context context) {
        mContext = context;
    }

    /**
     * Returns a new list on each call, so callers may change it without affecting later calls. The
     * order matters: when this list backs Adapter, index i becomes article key "b" + (i + 1), so
     * entry 0 opens "b1".
     */
    public List<Pojo> getList() {
        List<Pojo> list = new ArrayList<>();

        // Entry 0 is key "b1" when used by Adapter. Each new line must keep the drawable number
        // and the string number in step.
        list.add(new Pojo(R.drawable.menu01, mContext.getResources().getString(R.string.kanc1)));
        list.add(new Pojo(R.drawable.menu02, mContext.getResources().getString(R.string.kanc2)));
        list.add(new Pojo(R.drawable.menu03, mContext.getResources().getString(R.string.kanc3)));
        list.add(new Pojo(R.drawable.menu04, mContext.getResources().getString(R.string.kanc4)));
        list.add(new Pojo(R.drawable.menu05, mContext.getResources().getString(R.string.kanc5)));
        list.add(new Pojo(R.drawable.menu06, mContext.getResources().getString(R.string.kanc6)));
        list.add(new Pojo(R.drawable.menu07, mContext.getResources().getString(R.string.kanc7)));
        list.add(new Pojo(R.drawable.menu08, mContext.getResources().getString(R.string.kanc8)));
        list.add(new Pojo(R.drawable.menu09, mContext.getResources().getString(R.string.kanc9)));
        list.add(new Pojo(R.drawable.menu10, mContext.getResources().getString(R.string.kanc10)));
        list.add(new Pojo(R.drawable.menu11, mContext.getResources().getString(R.string.kanc11)));
        list.add(new Pojo(R.drawable.menu12, mContext.getResources().getString(R.string.kanc12)));
        list.add(new Pojo(R.drawable.menu13, mContext.getResources().getString(R.string.kanc13)));
        list.add(new Pojo(R.drawable.menu14, mContext.getResources().getString(R.string.kanc14)));
        list.add(new Pojo(R.drawable.menu15, mContext.getResources().getString(R.string.kanc15)));
        list.add(new Pojo(R.drawable.menu16, mContext.getResources().getString(R.string.kanc16)));
        list.add(new Pojo(R.drawable.menu17, mContext.getResources().getString(R.string.kanc17)));
        list.add(new Pojo(R.drawable.menu18, mContext.getResources().getString(R.string.kanc18)));
        list.add(new Pojo(R.drawable.menu19, mContext.getResources().getString(R.string.kanc19)));
        list.add(new Pojo(R.drawable.menu20, mContext.getResources().getString(R.string.kanc20)));
        list.add(new Pojo(R.drawable.menu21, mContext.getResources().getString(R.string.kanc21)));
        list.add(new Pojo(R.drawable.menu22, mContext.getResources().getString(R.string.kanc22)));
        list.add(new Pojo(R.drawable.menu23, mContext.getResources().getString(R.string.kanc23)));
        list.add(new Pojo(R.drawable.menu24, mContext.getResources().getString(R.string.kanc24)));
        list.add(new Pojo(R.drawable.menu25, mContext.getResources().getString(R.string.kanc25)));
        list.add(new Pojo(R.drawable.menu26, mContext.getResources().getString(R.string.kanc26)));
        list.add(new Pojo(R.drawable.menu27, mContext.getResources().getString(R.string.kanc27)));
        list.add(new Pojo(R.drawable.menu28, mContext.getResources().getString(R.string.kanc28)));
        list.add(new Pojo(R.drawable.menu29, mContext.getResources().getString(R.string.kanc29)));
        list.add(new Pojo(R.drawable.menu30, mContext.getResources().getString(R.string.kanc30)));
        list.add(new Pojo(R.drawable.menu31, mContext.getResources().getString(R.string.kanc31)));
        list.add(new Pojo(R.drawable.menu32, mContext.getResources().getString(R.string.kanc32)));
        list.add(new Pojo(R.drawable.menu33, mContext.getResources().getString(R.string.kanc33)));
        list.add(new Pojo(R.drawable.menu34, mContext.getResources().getString(R.string.kanc34)));
        list.add(new Pojo(R.drawable.menu35, mContext.getResources().getString(R.string.kanc35)));
        list.add(new Pojo(R.drawable.menu36, mContext.getResources().getString(R.string.kanc36)));
        list.add(new Pojo(R.drawable.menu37, mContext.getResources().getString(R.string.kanc37)));
        list.add(new Pojo(R.drawable.menu38, mContext.getResources().getString(R.string.kanc38)));
        list.add(new Pojo(R.drawable.menu39, mContext.getResources().getString(R.string.kanc39)));
        // Entry 39 is the last one and, under Adapter's numbering, key "b40". An added article
        // also needs a matching raw resource named by its key.
        list.add(new Pojo(R.drawable.menu40, mContext.getResources().getString(R.string.kanc40)));

        return list;
    }
}
