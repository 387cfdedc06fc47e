/*
 * Fills the title of a FancyShowcase help overlay once its custom layout is inflated. The listener
 * looks up the txtTitle view, centres its text and sets a help string taken from the activity's
 * resources.
 */
package app.gym.detail;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrilia.setav.R;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class GymNotifyHelpBinder implements OnViewInflateListener {
    /**
     * Used only to reach resources for the help text.
     */
    public final ShowGymDetailActivity activity;

    public GymNotifyHelpBinder(ShowGymDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewInflated(View view) {
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setText(activity.getResources().getString(R.string.geyNotifyHelp));
    }
}
