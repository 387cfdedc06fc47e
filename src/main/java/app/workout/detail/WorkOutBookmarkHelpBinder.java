/*
 * Fills the help overlay of the showcase library with the bookmark help text, centred. It uses the
 * detail activity only to look up the string resource when the overlay view is inflated.
 */
package app.workout.detail;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrilia.setav.R;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class WorkOutBookmarkHelpBinder implements OnViewInflateListener {
    public final WorkOutDetailActivity activity;

    public WorkOutBookmarkHelpBinder(WorkOutDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewInflated(View view) {
        TextView title = view.findViewById(R.id.txtTitle);
        title.setGravity(Gravity.CENTER);
        title.setText(activity.getResources().getString(R.string.workoutBookmarkHelp));
    }
}
