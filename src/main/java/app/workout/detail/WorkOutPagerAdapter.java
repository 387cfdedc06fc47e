package app.workout.detail;

import app.workout.detail.media.WorkOutMediaGroup;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.video.player.VideoPlayerFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getCount() returns count, which setMediaGroups never changes; count has to be set separately.
 */
public class WorkOutPagerAdapter extends FragmentPagerAdapter {

    public Long lastId = 0L;
    public int currentPage = -1;
    public boolean active = true;
    public List<WorkOutMediaGroup> mediaGroups = new ArrayList<>();
    public String tag = "WorkOutPagerAdapter";
    public HashMap<Integer, PhotoPlayerFragment> photoFragments = new HashMap<>();
    /**
     * Keyed by page position, as the page listener and the starter look pages up.
     */
    public HashMap<Integer, VideoPlayerFragment> pageViews = new HashMap<>();
    public PhotoPlayerFragment.PhotoClickListener clickListener;
    public VideoPlayerFragment.SeekListener itemListener;
    public int count = 0;

    @Override
    public int getCount() {
        return count;
    }

    /**
     * A video group plays its first url, starting at lastId ms on the page currentPage; any other
     * group shows its urls as photos. Each page is kept by position for the page listeners.
     */
    @Override
    public Fragment getItem(int position) {
        WorkOutMediaGroup group = mediaGroups.get(position);
        if ("video".equals(group.type.get())) {
            VideoPlayerFragment fragment = VideoPlayerFragment.newInstance(group.urls.get(0), position,
                    position == currentPage ? lastId : 0L, active);
            fragment.seekListener = itemListener;
            pageViews.put(position, fragment);
            return fragment;
        }
        PhotoPlayerFragment fragment = PhotoPlayerFragment.newInstance(group.urls, position, group.type.get());
        fragment.listener = clickListener;
        photoFragments.put(position, fragment);
        return fragment;
    }

    public WorkOutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the groups into this list, so later changes to the caller's list do not show here.
     */
    public void setMediaGroups(List<WorkOutMediaGroup> mediaGroups) {
        this.mediaGroups.clear();
        this.mediaGroups.addAll(mediaGroups);
    }
}
