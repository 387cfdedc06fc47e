/*
 * Pages a list of intro items in a ViewPager, with one inflated view per position. instantiateItem
 * inflates the item layout, loads the item's drawable into the main image with Glide, fills the
 * title and description, adds the view to the container and returns that view as the page key.
 * destroyItem removes the same view again.
 */
package app.intro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import com.belrilia.setav.R;

import java.util.List;

public class IntroPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<IntroItem> items;

    public IntroPagerAdapter(Context context, List<IntroItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so a page matches only the exact view that
        // instantiateItem returned for it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.item_intro_view, container, false);
        Glide.with(context).load(items.get(position).imageRes).into((ImageView) view.findViewById(R.id.imageMain));
        TextView mTitle = view.findViewById(R.id.txtTitle);
        TextView mDesc = view.findViewById(R.id.textDesc);
        mTitle.setText(items.get(position).title);
        mDesc.setText(items.get(position).description);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
