/*
 * A Google Play services OnFailureListener built from a UserVerifyActivity. Neither the
 * constructor nor onFailure contains statements.
 */
package c.c.f.verify;

import com.belrilia.uI.userVerify.UserVerifyActivity;

import com.google.android.gms.tasks.OnFailureListener;

public class VerifyFailureListener implements OnFailureListener {

    public VerifyFailureListener(UserVerifyActivity userVerifyActivity) {

    }

    @Override
    public void onFailure(Exception e) {

    }
}
