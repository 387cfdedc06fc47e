/*
 * Holds one search-menu entry as observable fields for data binding: a name, a display title, the
 * type string SearchMenuAdapter switches on, and the extras it turns into intent extras.
 */
package app.home.adapter2;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.belrilia.data.model.api.MenuExtra;

import java.util.List;

public class CategoryViewModel  {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableList<MenuExtra> extras = new ObservableArrayList<>();


    public CategoryViewModel(String name, String text, String type, List<MenuExtra> extras) {

        this.name.set(name);
        this.title.set(text);
        Log.d("TAG", "CategoryItemViewModel: " + text);
        this.type.set(type);
        // Copies the given extras into the observable list; a null list throws here.
        this.extras.addAll(extras);
    }

}
