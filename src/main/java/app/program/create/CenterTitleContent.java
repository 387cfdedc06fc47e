/*
 * Fills a help overlay's custom view when it is inflated: finds its txtTitle, centers the text and
 * sets it to string h31 from the held activity's resources.
 */
package app.program.create;

import android.view.View;
import android.widget.TextView;

import com.belrilia.setav.R;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class CenterTitleContent implements OnViewInflateListener {


    public final CreateExerciseProgramActivity activity;

    public CenterTitleContent(final CreateExerciseProgramActivity activity1){
        this.activity = activity1;
    }

    @Override
    public void onViewInflated(View view) {
        // The inflated layout must contain txtTitle, or textView is null and the next call fails.
        TextView textView = view.findViewById(R.id.txtTitle);
        textView.setGravity(android.view.Gravity.CENTER);
        textView.setText(this.activity.getResources().getString(R.string.h31));
    }
}
