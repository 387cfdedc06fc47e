/*
 * Pager page that shows one media group as photos. For an image group it cycles through the urls
 * once a second on a Timer; for any other type it loads only the first url, once. The arguments
 * built by newInstance are read in onViewCreated and the display starts in onResume. The timer is
 * cancelled in onPause, onStop and onDestroy, so it runs only while the page is resumed. A tap on
 * the photo goes to the listener that the pager adapter sets.
 */
package app.workout.detail.photo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import app.ui.base2.BaseFragment;
import app.ui.base2.BaseViewModel;
import app.ui.binding.PhotoViewBindingBase;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.squareup.picasso.Picasso;

import com.belrilia.setav.R;

import app.util.TextBindingAdapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("ValidFragment")
public class PhotoPlayerFragment extends BaseFragment {

    /**
     * Must be assigned before onViewCreated, which calls setView on it; createViewModel also
     * returns it.
     */
    public PhotoPlayerPresenter presenter;
    public List<String> urls = new ArrayList<>();
    /**
     * Index of the next image the slideshow loads. It starts at 0 and wraps to 0 after the last
     * url.
     */
    public int position = 0;
    /**
     * Data binding of fragment_photo_player, cast from the base binding in onViewCreated.
     */
    public PhotoViewBindingBase binding8;
    /**
     * Drives the slideshow. It is null until the first startSlideshow, so the lifecycle methods
     * check for null before cancelling.
     */
    public Timer timer;
    public String type;
    public PhotoClickListener listener;

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * type comes from the arguments read in onViewCreated; a null type throws here. Non-image types show only
     * urls.get(0), so urls must not be empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (type.equals("image")) {
            startSlideshow();
        } else {
            Glide.with(requireActivity())
                    .load(TextBindingAdapters.toImageUrl(urls.get(0)))
                    .into(binding8.photoView);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            // urls and type are replaced only when arguments exist. Otherwise urls stays an empty
            // list and type stays null.
            urls = data.getStringArrayList("urls");
            data.getInt("position");
            type = data.getString("type");
        }

        presenter.setView(this);
        binding8 = (PhotoViewBindingBase) binding;
        binding8.photoView.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
            }

        });

        binding8.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onPhotoClicked();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    /**
     * Cancels the timer without clearing it; startSlideshow is what creates a fresh one.
     */
    public final void stopSlideshow() {
        if (timer != null)
            timer.cancel();
    }

    public final void startSlideshow() {
        // A new timer is needed each time, since onPause cancels the old one and a cancelled
        // java.util.Timer throws when asked to schedule.
        timer = new Timer();
        if (urls.size() > 1) {
            // Cycle through the images once per second
            if (urls.size() > 0)
                timer.schedule(new TimerTask() {
                    // The first load runs at once (delay 0), then every 1000 ms. Glide's into()
                    // has to run on the UI thread, so each tick posts its work there.
                    @Override
                    public void run() {
                        try {
                            requireActivity().runOnUiThread(new Runnable() {
                                @SuppressLint("CheckResult")
                                public void run() {

                                    try {
                                        Glide.with(requireActivity())
                                                .load(TextBindingAdapters.toImageUrl(urls.get(position)))
                                                .into(binding8.photoView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Advance and wrap: with 3 urls the loads go 0, 1, 2, 0, 1 and
                                    // so on.
                                    if (position < urls.size() - 1) {
                                        position++;
                                    } else {
                                        position = 0;
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // requireActivity throws once the fragment is no longer attached. The
                            // timer is then stopped so the ticks do not keep failing.
                            timer.cancel();
                            e.printStackTrace();
                        }
                    }
                }, 0, 1000);
        } else if (urls.size() == 1) {
            // A single image is shown once with no timer. With no urls nothing is loaded and the
            // new timer stays unscheduled.
            Picasso.with(requireActivity()).load(TextBindingAdapters.toImageUrl(urls.get(0))).into(binding8.photoView, null);
            Glide.with(requireActivity())
                    .load(TextBindingAdapters.toImageUrl(urls.get(0)))
                    .into(binding8.photoView);
        }
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_player;
    }

    /**
     * urls is cast to ArrayList to fit the Bundle, so callers must pass an ArrayList. The pager
     * adapter passes the group's ObservableArrayList, which extends ArrayList.
     */
    public static PhotoPlayerFragment newInstance(List<String> urls, int position, String type) {

        Bundle args = new Bundle();
        args.putStringArrayList("urls", (ArrayList<String>) urls);
        args.putInt("position", position);
        args.putString("type", type);
        PhotoPlayerFragment fragment = new PhotoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called on each tap of the photo view when a listener is set.
     */
    public interface PhotoClickListener {
        void onPhotoClicked();
    }
}
