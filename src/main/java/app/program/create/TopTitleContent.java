/*
 * Fills a help overlay's custom view when it is inflated: finds txtTitle, aligns its text to the
 * top and sets string h32 from the held activity's resources.
 */
package app.program.create;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrilia.setav.R;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class TopTitleContent implements OnViewInflateListener {


    public final CreateExerciseProgramActivity activity;

    public TopTitleContent(final CreateExerciseProgramActivity activity1){
        this.activity = activity1;
    }
    @Override
    public void onViewInflated(View view) {
        // The overlay layout must contain txtTitle, otherwise textView is null and setGravity
        // fails.
        TextView textView = view.findViewById(R.id.txtTitle);
        textView.setGravity(Gravity.TOP);
        textView.setText(this.activity.getResources().getString(R.string.h32));
    }
}
