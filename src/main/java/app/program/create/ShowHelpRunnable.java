package app.program.create;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilia.setav.R;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

import k.b.a.c_2;
import k.b.a.f_2;
import k.b.a.k_2;
import k.b.a.q.e_2;

/**
 * Scrolls the create-program screen, then after 200 ms shows a single help overlay anchored on
 * helpTargetLayout.
 */
public class ShowHelpRunnable implements Runnable {
    public final ExerciseHelpHost host;

    public ShowHelpRunnable(final ExerciseHelpHost host1){
        this.host = host1;
    }

    @Override
    public void run() {
        // Called before the delay, so the overlay is built only after 200 ms have passed.
        this.host.activity.binding23.scrollView.q(130);
        // new Handler() uses the calling thread's Looper, so run() must execute on a Looper
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CreateExerciseProgramActivity activity = host.activity;
                LinearLayout linearLayout = host.activity.binding23.helpTargetLayout;
                k_2 focusShape = k_2.ROUNDED_RECTANGLE;
                // Runs once R.layout.help is inflated: it centres the title and sets string h33.
                e_2 inflateListener = new e_2() {
                    @Override
                    public void a(View view) {
                        TextView textView = view.findViewById(R.id.txtTitle);
                        textView.setGravity(Gravity.CENTER);
                        textView.setText(host.activity.getResources().getString(R.string.h33));
                    }
                };
                f_2 showCaseView =
                        new f_2(
                                activity,
                                linearLayout,
                                null,
                                null,
                                null,
                                null,
                                Gravity.CENTER,
                                0,
                                20,
                                2,
                                1.0d,
                                0,
                                0,
                                0,
                                R.layout.help,
                                inflateListener,
                                null,
                                null,
                                null,
                                true,
                                false,
                                false,
                                focusShape,
                                null,
                                90,
                                0,
                                0,
                                0,
                                0,
                                0,
                                true,
                                20,
                                1,
                                0,
                                false,
                                null);
                // The overlay is passed to a new c_2 through b, and then c is called. The queue is
                // not kept after this method.
                c_2 queue = new c_2();
                queue.b(showCaseView);
                queue.c();

            }
        },200);

    }
}
