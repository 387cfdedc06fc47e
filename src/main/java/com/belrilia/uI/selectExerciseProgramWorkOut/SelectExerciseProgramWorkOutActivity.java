/*
 * Lets the user browse a filterable list of workouts and build them into a program grouped into
 * day sections. Loaded workouts flow from the presenter's workOutsLiveData into workOutAdapter.
 * The program is held in two parallel lists, selectedWorkOuts and orderedWorkOuts, and shown by
 * selectedAdapter. In those lists, day header items have isSet true and workouts share their
 * header's groupKey. A program passed as JSON in the "data" extra is parsed into these items on
 * create. Each add or delete recounts offset and sends the presenter's JSON through the static
 * programListener.
 */
package com.belrilia.uI.selectExerciseProgramWorkOut;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.binding.ActivitySelectExerciseProgramBinding;
import app.ui.base2.BaseActivity;
import app.workout.category.item.CategoryItem;
import app.ui.deletedialog.DeleteDialogFragment;
import c.c.f.exerciseprogram.ExerciseProgramPresenter;
import c.c.f.exerciseprogram.ExerciseProgramView;
import app.workout.adddialog.AddWorkOutDialog;
import app.workout.program.ProgramWorkOutAdapter;
import app.workout.item2.FilterItemViewModel;
import app.workout.item.WorkOutAdapter;
import app.workout.item.WorkOutItem;
import app.core.utils.swipe.ItemTouchCallbackAdapter;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.setav.R;
import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.TextBindingAdapters;

public class SelectExerciseProgramWorkOutActivity extends BaseActivity<ActivitySelectExerciseProgramBinding, ExerciseProgramPresenter> implements ExerciseProgramView, WorkOutAdapter.WorkOutClickListener, WorkOutFilterFilterListActivity.FilterSelectionListener, WorkOutCategoryListActivity.CategoryListener, ProgramWorkOutAdapter.ActionListener, HasSupportFragmentInjector {
    /**
     * Receives viewModel.toJsonString() after every add or delete and again in onDestroy. It is
     * dereferenced without a null check, so it has to be assigned before this activity starts.
     */
    public static ExerciseProgramCallback programListener;
    @Inject
    public WorkOutAdapter workOutAdapter;
    @Inject
    public ProgramWorkOutAdapter selectedAdapter;
    public String tag = SelectExerciseProgramWorkOutActivity.class.getSimpleName();
    @Inject
    public GridLayoutManager gridLayoutManager;
    @Inject
    public GridLayoutManager selectedLayoutManager;
    @Inject
    public ExerciseProgramPresenter viewModel;
    public ActivitySelectExerciseProgramBinding binding;
    public ItemTouchHelper itemTouchHelper;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Read from the "isShowMyOption" extra in onCreate and used to seed isEmptyState.
     */
    public boolean showMyOption = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, SelectExerciseProgramWorkOutActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_exercise_program_work_out;
    }

    @Override
    public ExerciseProgramPresenter createViewModel() {
        return viewModel;
    }

    /**
     * Refills the presenter's existing list in place instead of replacing the reference, so it
     * stays the same list instance.
     */
    public void setWorkOutItems(List<WorkOutItem> workOutItemViewModels) {
        viewModel.workOutItems.clear();
        viewModel.workOutItems.addAll(workOutItemViewModels);
    }

    /**
     * Both program lists get the same items in the same order. deleteWorkOut relies on an index
     * naming the same item in each list.
     */
    public void setSectionItems(List<app.workout.program.WorkOutItem> workOutItemViewModels) {
        Log.d(viewModel.tag, "setSectionWithWorkOutItemViewModels: hear" + workOutItemViewModels.size());
        viewModel.selectedWorkOuts.clear();
        viewModel.selectedWorkOuts.addAll(workOutItemViewModels);
        viewModel.orderedWorkOuts.clear();
        viewModel.orderedWorkOuts.addAll(workOutItemViewModels);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        binding = super.binding;
        binding.setViewModel(viewModel);
        showMyOption = getIntent().getBooleanExtra("isShowMyOption", false);
        String userId = getIntent().getStringExtra("userId");
        // isEmptyState ends up true when the extra asks for it or when any userId is passed.
        viewModel.isEmptyState.set(showMyOption);
        if (userId != null) {
            viewModel.isEmptyState.set(true);
        }
        viewModel.userId = userId;
        // The load starts before the observers are registered below. The observers still receive
        // the latest value the LiveData holds once they attach.
        viewModel.loadWorkOuts();


        // Orientation 1 is RecyclerView's vertical constant.
        gridLayoutManager.setOrientation(1);

        workOutAdapter.listener = this;
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(workOutAdapter);


        selectedLayoutManager.setOrientation(1);
        selectedAdapter.listener = this;
        binding.selectedList.recyclerView.setLayoutManager(selectedLayoutManager);
        binding.selectedList.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.selectedList.recyclerView.setAdapter(selectedAdapter);


        // Touch gestures on the program list are routed to selectedAdapter through this callback.
        ItemTouchCallbackAdapter itemTouchCallbackAdapter = new ItemTouchCallbackAdapter(selectedAdapter);
        itemTouchHelper = new ItemTouchHelper(itemTouchCallbackAdapter);
        itemTouchHelper.attachToRecyclerView(binding.selectedList.recyclerView);

        viewModel.workOutsLiveData.observe(this, this::setWorkOutItems);
        viewModel.orderedWorkOutsLiveData.observe(this, this::setSectionItems);
        viewModel.retryCount.set(4);
        // Pixel width left after reserving 100dp of the screen width.
        viewModel.maxLength.set(TextBindingAdapters.getScreenWidth(this) - TextBindingAdapters.dpToPx(this, 100.0F));
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            // Rebuild the program sections from the JSON passed in "data"
            viewModel.selectedWorkOuts.clear();
            viewModel.orderedWorkOuts.clear();
            // Flat list of headers and workouts, built in display order.
            List<app.workout.program.WorkOutItem> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Each day object becomes a header item carrying its title and a groupKey
                    // equal to the day index as a string. For example, the third day gets "2", and
                    // its workouts below get the same key.
                    list.add(new app.workout.program.WorkOutItem("0", null, null, null, null, null, null, false, new WorkOut(), array.getJSONObject(i).getString("title"), true, i != 0, "" + i));
                    JSONArray jsonArray = jsonObject.getJSONArray("workouts");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        String json = jsonArray.getJSONObject(j).toString();
                        // Each workout JSON object is deserialized with Gson into a WorkOut. The
                        // item copies its id, title, localized level, image and level.
                        WorkOut workOut = new Gson().fromJson(json, new TypeToken<WorkOut>() {
                        }.getType());
                        list.add(new app.workout.program.WorkOutItem(workOut.id, workOut.title, workOut.getLocalizedLevel(), workOut.image, null, workOut.level, null, false, workOut, null, false, true, "" + i));
                    }
                }
                // Publishing the list triggers setSectionItems through the observer above. That
                // copies the list into both selectedWorkOuts and orderedWorkOuts.
                viewModel.orderedWorkOutsLiveData.setValue(list);
                Log.d(viewModel.tag, "handleData: " + viewModel.selectedWorkOuts.size());
                // offset counts only workouts, not headers. For example, two days with 3 and 2
                // workouts give 5, the same rule recountOffset applies.
                int count = 0;
                for (app.workout.program.WorkOutItem item : list) {
                    if (item.isSet.get()) {
                        continue;
                    }
                    count++;
                }
                viewModel.offset.set(count);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Keyboard visibility changes are received but ignored.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
        });
    }


    @Override
    public void onItemClick(WorkOutItem item) {
        startActivity(WorkOutDetailActivity.newIntent(this).putExtra("id", item.id.get()));
    }

    @Override
    public void onItemDetails(WorkOutItem item) {
        // A workout can only join an existing day, so with no sections the user is told to add a
        // day first.
        if (viewModel.selectedWorkOuts.size() == 0) {
            showErrorToast(getResources().getString(R.string.addDayFirst));
        } else {
            AddWorkOutDialog.newInstance(item.workOut, new AddWorkOutDialog.WorkOutSaveListener() {
                @Override
                public void onWorkOutSaved(WorkOut workOutModel, boolean shouldRefresh, int position) {
                    // The new workout takes the groupKey of the last item in the list, so it joins
                    // the last day. For example, if the last item has key "1", the workout is
                    // appended to day "1". Image URLs go through toImageUrl, and the owner name is
                    // built as "first last".
                    app.workout.program.WorkOutItem date = new app.workout.program.WorkOutItem(workOutModel.id, workOutModel.title, workOutModel.getLocalizedLevel(), TextBindingAdapters.toImageUrl(workOutModel.image), TextBindingAdapters.toImageUrl(workOutModel.owner.avatar), workOutModel.level, workOutModel.owner.first_name + " " + workOutModel.owner.last_name, false, workOutModel, null, false, true, viewModel.selectedWorkOuts.get(viewModel.selectedWorkOuts.size() - 1).groupKey.get());
                    // Appended to both lists so their indices stay aligned.
                    viewModel.selectedWorkOuts.add(date);
                    viewModel.orderedWorkOuts.add(date);
                    showSuccessToast(getResources().getString(R.string.addWorkOutSuccessInExerciseProgram));
                    recountOffset();


                    programListener.onProgramChanged(viewModel.toJsonString());

                }
            }, false, 0).show(getSupportFragmentManager());
        }


    }

    @Override
    public void onLoadComplete() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code is passed back to the caller, and then the
        // activity closes.
        if (requestCode == 10045) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onCategorySelected(CategoryItem categoryItem) {
        // A new category restarts paging at page 1 before reloading.
        viewModel.category.set(categoryItem.name.get());
        viewModel.selectedCategory = categoryItem.id.get();
        viewModel.page = 1;
        viewModel.loadWorkOuts();
    }

    @Override
    public void hideLoading() {
        // When the presenter calls this view method, the activity opens the category picker. It
        // registers itself as the picker's static listener, which onCategorySelected answers and
        // onDestroy clears.
        startActivity(WorkOutCategoryListActivity.newIntent(this));
        WorkOutCategoryListActivity.categoryListener = this;
    }

    @Override
    public void showMessage(String type) {
        // Opens the filter list for the given type. The choice comes back through onFilterSelected
        // with the same type string.
        Intent intent = WorkOutFilterFilterListActivity.createIntent(this);
        WorkOutFilterFilterListActivity.filterListener = this;
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Copies the clicked item's expanded state onto other items. For a title, it updates every
     * item from index 0 to the end. Otherwise it starts just after the clicked position and stops
     * at the next header. For example, with [H, W, W, H, W] and a click at position 0 that is not
     * a title, positions 1 and 2 change and the loop stops at 3.
     */
    public void onSizeChange(app.workout.program.WorkOutItem workOutModel, int position, boolean isTitle) {
        Log.d(tag, "onSizeChange: " + workOutModel.expanded.get());
        if (isTitle) {
            position = 0;
        } else {
            position++;
        }
        for (; position < viewModel.orderedWorkOuts.size(); position++) {
            app.workout.program.WorkOutItem item = viewModel.orderedWorkOuts.get(position);
            Log.d(tag, "onSizeChange11: " + workOutModel.expanded.get());
            if (!isTitle && item.isSet.get()) {
                break;
            }
            item.expanded.set(workOutModel.expanded.get());
        }
    }

    public void deleteWorkOut(int pos) {
        // A plain workout is removed at the same index from both lists without asking for
        // confirmation.
        if (!viewModel.selectedWorkOuts.get(pos).isSet.get()) {
            viewModel.selectedWorkOuts.remove(pos);
            viewModel.orderedWorkOuts.remove(pos);
            recountOffset();

            programListener.onProgramChanged(viewModel.toJsonString());
        } else {
            // Removing a header also removes its whole day, so the user is asked to confirm first.
            DeleteDialogFragment.newInstance(new DeleteDialogFragment.DeleteDialogListener() {
                @Override
                public void onConfirm() {
                    viewModel.selectedWorkOuts.clear();
                    // selectedWorkOuts is rebuilt from orderedWorkOuts, so the removals below work
                    // on a fresh copy.
                    viewModel.selectedWorkOuts.addAll(viewModel.orderedWorkOuts);
                    // The group key is read before the header is removed, because the loop needs
                    // it to find the day's workouts.
                    String d = viewModel.orderedWorkOuts.get(pos).groupKey.get();

                    viewModel.selectedWorkOuts.remove(pos);

                    // Iterates orderedWorkOuts while removing from selectedWorkOuts.
                    // remove(Object) drops the first equal element for each match of the day's
                    // key.
                    for (app.workout.program.WorkOutItem date : viewModel.orderedWorkOuts) {
                        if (date.groupKey.get().equals(d)) {
                            Log.d(tag, "deleteSelection: " + date.groupKey.get() + " " + date.label.get() + " " + date.value.get());
                            viewModel.selectedWorkOuts.remove(date);
                        }
                    }
                    // orderedWorkOuts is refilled from the pruned list, so both lists match again.
                    viewModel.orderedWorkOuts.clear();
                    viewModel.orderedWorkOuts.addAll(viewModel.selectedWorkOuts);
                    recountOffset();

                    Log.d(tag, "deleteSelection: " + viewModel.orderedWorkOuts.size());


                    programListener.onProgramChanged(viewModel.toJsonString());
                }

                @Override
                public void onCancel() {

                }
            }, getResources().getString(R.string.deleteDateItemTitleDialog), getResources().getString(R.string.deleteDateItemDescriptionDialog), false).show(getSupportFragmentManager());
        }
    }

    /**
     * Counts non-header items, the same count onCreate derives after parsing.
     */
    private void recountOffset() {
        int index = 0;
        for (app.workout.program.WorkOutItem d : viewModel.selectedWorkOuts) {
            if (!d.isSet.get()) {
                index++;
            }
        }
        viewModel.offset.set(index);
    }

    @Override
    public void onDestroy() {
        // The final program is reported even when nothing changed.
        programListener.onProgramChanged(viewModel.toJsonString());
        // The static listeners are cleared only when finishing, and only if they still point at
        // this instance, so another instance's registration survives.
        if (isFinishing() && WorkOutFilterFilterListActivity.filterListener == this)
            WorkOutFilterFilterListActivity.filterListener = null;
        if (isFinishing() && WorkOutCategoryListActivity.categoryListener == this)
            WorkOutCategoryListActivity.categoryListener = null;
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onFilterSelected(String type, FilterItemViewModel filterItemViewModel) {
        // Each type string updates its own label and selected value. An unknown type changes no
        // filter, but paging is still reset and the list reloaded.
        switch (type) {
            case "WorkOutData":
                viewModel.muscle.set(filterItemViewModel.name.get());
                viewModel.selectedMuscle = filterItemViewModel.value.get();
                break;
            case "exercise":
                viewModel.exercise.set(filterItemViewModel.name.get());
                viewModel.selectedExercise = filterItemViewModel.value.get();
                break;
            case "equipment":
                viewModel.equipment.set(filterItemViewModel.name.get());
                viewModel.selectedEquipment = filterItemViewModel.value.get();
                break;
        }
        viewModel.page = 1;
        viewModel.loadWorkOuts();
    }


    @Override
    public void onLoadError() {
        showErrorToast(getResources().getString(R.string.serverSideError));

    }

    /**
     * Receives the program as the JSON string built by the presenter's toJsonString.
     */
    public interface ExerciseProgramCallback {
        void onProgramChanged(String program);
    }

}
