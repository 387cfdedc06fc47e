// Stand-in for ExoPlayer 2's PlayerView (com.google.android.exoplayer:exoplayer-ui), which no registry here serves.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/** A frame holding a plain surface; it draws no video and no controller. */
public class PlayerView extends FrameLayout {

    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /** There is no controller to hide. */
    public void hideController() {
    }

    /** There is no surface renderer to pause. */
    public void onPause() {
    }
}
