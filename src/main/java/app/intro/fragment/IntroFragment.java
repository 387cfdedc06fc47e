/*
 * Shows the intro as a swipeable pager of five fixed pages with a page indicator. When the view is
 * created, the fragment registers itself with the injected presenter and builds the pages from
 * string and drawable resources. It passes the pages to IntroPagerAdapter and connects the
 * indicator to the pager, with an IntroPageListener that writes the selected position back into
 * currentPage.
 */
package app.intro.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.intro.adapter.IntroItem;
import app.intro.adapter.IntroPagerAdapter;
import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.ui.binding.PagerIndicatorBinding;

import com.belrilia.setav.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class IntroFragment extends BaseFragment {
    @Inject
    public IntroHostPresenter presenter;

    /**
     * Index of the selected page, written by IntroPageListener.onPageSelected; it starts at 0 as
     * an int default.
     */
    public int currentPage;
    public PagerIndicatorBinding binding3;

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static IntroFragment newInstance() {
        Bundle args = new Bundle();
        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Gives BaseFragment the injected presenter instead of creating a new view model.
        return presenter;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the presenter's view before the pager is built.
        presenter.setView(this);

        // The layout's binding must be a PagerIndicatorBinding, or this cast throws
        // ClassCastException.
        binding3 = (PagerIndicatorBinding) binding;
        final ViewPager vp = binding3.viewPager;
        FragmentActivity activity = getActivity();
        List<IntroItem> items = new ArrayList<>();
        // Five pages in fixed order, each pairing the strings titleIntN and descIntN with drawable
        // intN, for N from 0 to 4.
        items.add(new IntroItem(requireContext().getString(R.string.titleInt0), requireContext().getString(R.string.descInt0), R.drawable.int0));
        items.add(new IntroItem(requireContext().getString(R.string.titleInt1), requireContext().getString(R.string.descInt1), R.drawable.int1));
        items.add(new IntroItem(requireContext().getString(R.string.titleInt2), requireContext().getString(R.string.descInt2), R.drawable.int2));
        items.add(new IntroItem(requireContext().getString(R.string.titleInt3), requireContext().getString(R.string.descInt3), R.drawable.int3));
        items.add(new IntroItem(requireContext().getString(R.string.titleInt4), requireContext().getString(R.string.descInt4), R.drawable.int4));

        // The adapter gets the activity as its Context for inflation and for Glide.
        IntroPagerAdapter fragmentAdapter = new IntroPagerAdapter(activity, items);
        vp.setAdapter(fragmentAdapter);

        // The page change listener goes on the indicator, and the indicator is then bound to the
        // same pager that received the adapter.
        binding3.pageIndicator.setOnPageChangeListener(new IntroPageListener(this));
        binding3.pageIndicator.setViewPager(binding3.viewPager);
    }
}
