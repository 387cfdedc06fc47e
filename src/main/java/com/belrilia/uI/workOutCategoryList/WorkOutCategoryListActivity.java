/*
 * Shows a category list you can drill into, in a RecyclerView driven by CategoryListPresenter.
 * onCreate wires the injected layout manager and adapter, and observes categoriesData so that each
 * emission replaces the presenter's selectedCategory list. Back walks up the presenter's parentIds
 * and parentNames stacks, reloading the parent level, and leaves the screen only when the stacks
 * are empty. showContent closes the screen and showError shows a server error toast.
 */
package com.belrilia.uI.workOutCategoryList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.FilterListBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.workout.category.CategoryListPresenter;
import app.workout.category.CategoryView;
import app.workout.category.item.CategoryAdapter;
import app.workout.category.item.CategoryItem;
import app.util.StringUtils;

import com.belrilia.setav.R;

import java.util.List;

import javax.inject.Inject;

public class WorkOutCategoryListActivity extends BaseActivity implements CategoryView, CategoryAdapter.CategoryHost {
    /**
     * Static, so one listener is shared by every instance of this activity and outlives each of
     * them.
     */
    public static CategoryListener categoryListener;
    @Inject
    public GridLayoutManager layoutManager;
    @Inject
    public CategoryAdapter adapter;
    @Inject
    public CategoryListPresenter viewModel;
    public FilterListBinding binding;
    public String tag = WorkOutCategoryListActivity.class.getSimpleName();

    /**
     * Clearing before adding replaces the list rather than appending to it.
     */
    public void setCategories(List categories) {
        viewModel.selectedCategory.clear();
        viewModel.selectedCategory.addAll(categories);

    }

    @Override
    public void onBackPressed() {
        StringBuilder builder = StringUtils.newBuilder("onBackPressed: ");
        StringUtils.logItems(viewModel.parentIds, builder, tag);
        // Example: with parentIds [a, b, c], back loads level b (index size-2) and pops c, leaving
        // [a, b]; with [a] it loads the top level (null id and name) and empties the stack; with
        // [] it leaves the screen.
        if (viewModel.parentIds.size() == 0) {
            super.onBackPressed();
        } else if (viewModel.parentIds.size() == 1) {
            viewModel.loadCategories(null, null, false);
            viewModel.parentIds.remove(viewModel.parentIds.size() - 1);
            viewModel.parentNames.remove(viewModel.parentNames.size() - 1);
        } else {
            // parentNames is indexed by the size of parentIds, so both lists must stay the same
            // length.
            viewModel.loadCategories(viewModel.parentIds.get(viewModel.parentIds.size() - 2), viewModel.parentNames.get(viewModel.parentIds.size() - 2), false);
            viewModel.parentIds.remove(viewModel.parentIds.size() - 1);
            viewModel.parentNames.remove(viewModel.parentNames.size() - 1);
        }
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_out_category_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        binding = (FilterListBinding) super.binding;
        binding.setViewModel(viewModel);
        // Orientation 1 is the vertical constant of LinearLayoutManager, so the grid scrolls
        // vertically.
        layoutManager.setOrientation(1);
        // The adapter calls back into this activity through its host field.
        adapter.host = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        viewModel.categoriesData.observe(this, this::setCategories);

    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void showError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showContent() {
        // The presenter signals completion through showContent, which closes the screen.
        finish();
    }

    public static Intent newIntent(Context context) {

        Intent intent = new Intent(context, WorkOutCategoryListActivity.class);
        return intent;
    }


    public interface CategoryListener {
        void onCategorySelected(CategoryItem categoryItem);
    }
}
