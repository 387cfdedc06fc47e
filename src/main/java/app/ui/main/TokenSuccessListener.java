package app.ui.main;

import android.util.Log;

import com.belrilia.uI.mainPage.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

public class TokenSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    public TokenSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The result must be an InstanceIdResult. The token is stored before sendFcmToken reads it
        // back from config.
        String token = ((InstanceIdResult) o).getToken();

        activity.viewModel3.config.setFireBaseToken(token);
        activity.viewModel3.sendFcmToken();
        Log.d(activity.tag, "onSuccess: ");
    }
}
