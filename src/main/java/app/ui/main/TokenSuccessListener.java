package app.ui.main;

import android.util.Log;

import c.f.a.c.n.f_2;
import c.f.b.n.r;

import com.belrilia.uI.mainPage.MainActivity;

public class TokenSuccessListener implements f_2 {
    public final MainActivity activity;

    public TokenSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        // The result must be an r instance. The token is stored before sendFcmToken reads it back
        // from config.
        String token = ((r) o).b();
        activity.presenter.config.setFireBaseToken(token);
        activity.presenter.sendFcmToken();
        Log.d(activity.tag, "onSuccess: ");
    }
}
