/*
 * Holds one recommendation row as observable fields for data binding. The constructor sets the
 * four text values, always gives the same drawable as the icon, and logs the description and image
 * URL at debug level.
 */
package app.recommend.list;

import android.util.Log;

import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

public class RecommendedItemViewModel {

    /**
     * The adapter's click handler uses this value as the target id, or as the URL for the website
     * category.
     */
    public final ObservableField<String> title=new ObservableField<>();
    public final ObservableField<String> category=new ObservableField<>();
    public final ObservableField<String> description=new ObservableField<>();
    public final ObservableField<String> imageUrl=new ObservableField<>();
    public final ObservableField<Integer> icon=new ObservableField<>();
    public String tag = RecommendedItemViewModel.class.getSimpleName();


    public RecommendedItemViewModel(String title, String category, String description,String imageUrl) {
        this.title.set(title);
        this.category.set(category);
        this.description.set(description);
        this.imageUrl.set(imageUrl);
        icon.set(R.drawable.forgrand_assessment);

        Log.d(tag, "RecommendedItemViewModel: "+description+" "+imageUrl);
    }
}
