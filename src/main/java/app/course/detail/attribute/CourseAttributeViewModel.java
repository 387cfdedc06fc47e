/*
 * Turns one course attribute group into a title and a list of AttributeItemViewModel objects for
 * data binding.
 */
package app.course.detail.attribute;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.belrilia.data.model.api.CourseItem;

import java.util.ArrayList;
import java.util.List;

public class CourseAttributeViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableList<AttributeItemViewModel> items = new ObservableArrayList<>();

    public CourseAttributeViewModel(String title, List<CourseItem> items) {
        if (title != this.title.get()) {
            this.title.set(title);
        }

        List<AttributeItemViewModel> list = new ArrayList<>();
for (CourseItem item :
        items) {
   // When the nested item is absent, itemId and itemType are passed as null; otherwise its id and
   // type are copied.
   AttributeItemViewModel itemViewModel = new AttributeItemViewModel(
        item.id,item.text,item.error,item.link,item.type,
           item.theme,item.subTitle,item.item!=null? item.item.id:null,item.item!=null? item.item.type:null,
           item.active,item.strikeThrough
    );

    if (item.item!=null){
        Log.d("CourseAttributeItem", "CourseAttributeItemViewModel: !=null "+item.text);
    }else{
        Log.d("CourseAttributeItem", "CourseAttributeItemViewModel: ==null "+item.text);

    }
    list.add(itemViewModel);
}

        // Items are added in one call after the loop, so list observers see a single change. An
        // empty source list leaves items empty.
        this.items.addAll(list);

    }

}
