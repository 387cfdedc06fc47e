package app.workout.detail;

import app.workout.detail.media.WorkOutMediaGroup;
import app.workout.detail.photo.PhotoPlayerFragment;
import app.video.player.VideoPlayerFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * c() returns count, which setMediaGroups never changes; count has to be set separately.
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
    public int c() {
        return count;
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
