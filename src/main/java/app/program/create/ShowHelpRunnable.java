/*
 * Runs on the UI thread once ExerciseHelpHost's earlier overlays complete. It first scrolls
 * nestedScroll, then its delayed inner task builds a rounded-rectangle overlay from R.layout.help,
 * whose inflate listener writes centered text h33 into txtTitle.
 */
package app.program.create;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilia.setav.R;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Scrolls the create-program screen, then after 200 ms shows a single help overlay anchored on
 * the paid section (linPriceDes).
 */
public class ShowHelpRunnable implements Runnable {
    public final ExerciseHelpHost host;

    public ShowHelpRunnable(final ExerciseHelpHost host1){
        this.host = host1;
    }

    @Override
    public void run() {
        this.host.activity.binding23.nestedScroll.fullScroll(130);
        // new Handler() binds to the calling thread's looper, here the UI thread through
        // runOnUiThread, so the overlay is built there; the 200 ms wait lets the scroll move
        // linPriceDes before the overlay focuses on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CreateExerciseProgramActivity activity = host.activity;
                LinearLayout linearLayout = host.activity.binding23.linPriceDes;
                FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
                OnViewInflateListener inflateListener = new OnViewInflateListener() {
                    @Override
                    public void onViewInflated(View view) {
                        TextView textView = view.findViewById(R.id.txtTitle);
                        textView.setGravity(Gravity.CENTER);
                        textView.setText(host.activity.getResources().getString(R.string.h33));
                    }
                };
                // The focus highlight is drawn around linearLayout with corner radius 90;
                // R.layout.help must contain txtTitle for the listener to set the text.
                FancyShowCaseView showCaseView = new FancyShowCaseView.Builder(activity).focusOn(linearLayout)
                        .customView(R.layout.help, inflateListener)
                        .focusShape(focusShape).roundRectRadius(90).build();
                // The overlay is added to a new queue, which is then shown. The queue is not kept
                // after this method.
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                queue.add(showCaseView);
                queue.show();

            }
        },200);

    }
}
