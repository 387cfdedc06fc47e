/*
 * Shows the search menu as a list of category rows built from CategoryViewModel, or one
 * empty-state row when there are none. Counting and view types follow the same isEmpty() test as
 * the other adapters in this package, and bind attaches each row's view model and a click
 * listener. On a tap, the row's type picks which list screen to open through the host fragment.
 * Each of the row's extras is copied into that screen's intent, so the menu data decides the
 * filters a list screen starts with.
 */
package app.home.adapter2;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.valrotia.ValroTiaFragment;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.ItemWorkoutOutEmptyBinding;

import com.belrilia.data.model.api.MenuExtra;
import com.belrilia.uI.coachList.CoachListActivity;
import com.belrilia.uI.courseList.CourseListActivity;
import com.belrilia.uI.exerciseProgramList.ExerciseProgramListActivity;
import com.belrilia.uI.showGymList.ShowGymListActivity;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;
import com.belrilia.uI.workOutList.WorkOutListActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMenuAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Callers add entries directly; the adapter never copies or sorts them, so row order is list
     * order.
     */
    public final List<CategoryViewModel> items = new ArrayList<>();

    /**
     * Null until set by a caller; a null host gets through the cast and then throws at
     * requireContext.
     */
    public Host host;

    public interface Host {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // 0 is the only other type getItemViewType returns, used for the empty row.
        if (viewType != 1) {
            ItemWorkoutOutEmptyBinding binding = ItemWorkoutOutEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyHolder(binding);
        } else {
            CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new MenuItemHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty menu still has one row, the empty view, so the count is never 0.
        if (!items.isEmpty()) return items.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the list never mixes menu rows with the empty row.
        if (!items.isEmpty())
            return 1;
        else
            return 0;
    }

    /**
     * One menu row; the holder's own onClick is empty, and the click behavior lives in the
     * listener set in bind.
     */
    public class MenuItemHolder extends BaseViewHolder implements View.OnClickListener {

        public final CategoryItemBinding binding;

        public MenuItemHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(int position) {
            // Only reached for type 1, so items is non-empty and position is below its size.
            CategoryViewModel item = items.get(position);
            // Sets the binding's view model and then flushes it at once, so a recycled row shows
            // this entry's title immediately.
            binding.setViewModel(item);
            binding.executePendingBindings();

            // Set again on every bind, replacing the previous listener, so a recycled row acts on
            // the entry it now displays.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // host must be a ValroTiaFragment by the time a row is tapped; the cast
                            // is only checked then.
                            Fragment fragment = (ValroTiaFragment) host;
                            // The type is read at tap time. An unmatched type falls to default and
                            // nothing opens, while a null type throws at the switch, since
                            // switching on a null String fails.
                            String type = item.type.get();
                            // The extras are iterated in order, so when two extras share a key the
                            // later value overwrites the earlier one in the intent.
                            List<MenuExtra> extras = item.extras;
                            // Each menu type opens its list screen; extras become intent extras,
                            // "searchbar" toggles the search bar and known keys also pass their title.
                            switch (type) {
                                // Gym list: only the ordering extra also sends its display name,
                                // as orderingTitle.
                                case "gym": {
                                    Intent intent = ShowGymListActivity.createIntent(fragment.requireContext());
                                    for (MenuExtra extra : extras) {
                                        // Any key other than "searchbar" is copied as is, so new
                                        // filters reach the list screen without changes here; each
                                        // extra's key must be non-null for equals.
                                        if (!extra.key.equals("searchbar")) {
                                            intent.putExtra(extra.key, extra.value);
                                            if (extra.key.equals("ordering")) {
                                                intent.putExtra("orderingTitle", extra.name);
                                            }
                                        } else {
                                            // The flag is inverted: value "true" sets
                                            // hideSearchBar to false so the bar shows, and any
                                            // other value, such as "false" or "yes", hides it.
                                            // With no searchbar extra the key is left out
                                            // entirely.
                                            intent.putExtra("hideSearchBar", !extra.value.equals("true"));
                                        }
                                    }
                                    // Every case starts its screen without expecting a result.
                                    fragment.startActivity(intent);
                                    break;
                                }
                                // Assessment search: ordering, exercise and category each also
                                // send their name under a matching Title key; other keys pass only
                                // their value.
                                case "assessment": {
                                    Intent intent = ShowSearchAssessmentActivity.createIntent(fragment.requireContext());
                                    for (MenuExtra extra : extras) {
                                        if (!extra.key.equals("searchbar")) {
                                            intent.putExtra(extra.key, extra.value);
                                            // Example: an extra with key "category", value "7" and
                                            // name "Strength" puts category=7 and
                                            // categoryTitle=Strength.
                                            switch (extra.key) {
                                                case "ordering":
                                                    intent.putExtra("orderingTitle", extra.name);
                                                    break;
                                                case "exercise":
                                                    intent.putExtra("exerciseTitle", extra.name);
                                                    break;
                                                case "category":
                                                    intent.putExtra("categoryTitle", extra.name);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            intent.putExtra("hideSearchBar", !extra.value.equals("true"));
                                        }
                                    }
                                    fragment.startActivity(intent);
                                    break;
                                }
                                // Exercise-program list: ordering and exercise get title extras,
                                // and any other key, category included, passes only its value.
                                case "exercise-program": {
                                    Intent intent = ExerciseProgramListActivity.createIntent(fragment.requireContext());
                                    for (MenuExtra extra : extras) {
                                        if (!extra.key.equals("searchbar")) {
                                            intent.putExtra(extra.key, extra.value);
                                            switch (extra.key) {
                                                case "ordering":
                                                    intent.putExtra("orderingTitle", extra.name);
                                                    break;
                                                case "exercise":
                                                    intent.putExtra("exerciseTitle", extra.name);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            intent.putExtra("hideSearchBar", !extra.value.equals("true"));
                                            // Logs the raw searchbar value for this screen only,
                                            // under ValroTiaFragment's log tag.
                                            Log.d(ValroTiaFragment.TAG, "startExerciseProgramList: " + extra.value);
                                        }
                                    }
                                    fragment.startActivity(intent);
                                    break;
                                }
                                // Workout list: exercise, category, equipment and WorkOutData get
                                // title extras, while ordering passes only its value, unlike on
                                // the other screens.
                                case "workout": {
                                    Intent intent = WorkOutListActivity.createIntent(fragment.requireContext());
                                    for (MenuExtra extra : extras) {
                                        if (!extra.key.equals("searchbar")) {
                                            intent.putExtra(extra.key, extra.value);
                                            switch (extra.key) {
                                                case "exercise":
                                                    intent.putExtra("exerciseTitle", extra.name);
                                                    break;
                                                case "category":
                                                    intent.putExtra("categoryTitle", extra.name);
                                                    break;
                                                case "equipment":
                                                    intent.putExtra("equipmentTitle", extra.name);
                                                    break;
                                                // The key is matched case-sensitively, so it must be
                                                // exactly WorkOutData for WorkOutDataTitle to be
                                                // added.
                                                case "WorkOutData":
                                                    intent.putExtra("WorkOutDataTitle", extra.name);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            intent.putExtra("hideSearchBar", !extra.value.equals("true"));
                                        }
                                    }
                                    fragment.startActivity(intent);
                                    break;
                                }
                                // Coach list: as with gym, only ordering adds a title.
                                case "coach": {
                                    Intent intent = CoachListActivity.createIntent(fragment.requireContext());
                                    for (MenuExtra extra : extras) {
                                        if (!extra.key.equals("searchbar")) {
                                            intent.putExtra(extra.key, extra.value);
                                            if (extra.key.equals("ordering")) {
                                                intent.putExtra("orderingTitle", extra.name);
                                            }
                                        } else {
                                            intent.putExtra("hideSearchBar", !extra.value.equals("true"));
                                        }
                                    }
                                    fragment.startActivity(intent);
                                    break;
                                }
                                // Course list: same handling as the coach and gym screens.
                                case "course": {
                                    Intent intent = CourseListActivity.createIntent(fragment.requireContext());
                                    for (MenuExtra extra : extras) {
                                        if (!extra.key.equals("searchbar")) {
                                            intent.putExtra(extra.key, extra.value);
                                            if (extra.key.equals("ordering")) {
                                                intent.putExtra("orderingTitle", extra.name);
                                            }
                                        } else {
                                            intent.putExtra("hideSearchBar", !extra.value.equals("true"));
                                        }
                                    }
                                    fragment.startActivity(intent);
                                    break;
                                }
                                // Unknown types do nothing, so a tap on such a row opens no
                                // screen.
                                default:
                                    break;
                            }
                        }
                    }
            );

        }
    }

    public class EmptyHolder extends BaseViewHolder {
        public final ItemWorkoutOutEmptyBinding binding;

        public EmptyHolder(ItemWorkoutOutEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has no data to bind.
        }
    }
}
