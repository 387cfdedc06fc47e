/*
 * A Google Play services OnSuccessListener built from a UserVerifyActivity. Neither the
 * constructor nor onSuccess contains statements.
 */
package c.c.f.verify;

import com.belrilia.uI.userVerify.UserVerifyActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public class VerifySuccessListener implements OnSuccessListener<Void> {

    public VerifySuccessListener(UserVerifyActivity userVerifyActivity) {

    }

    @Override
    public void onSuccess(Void aVoid) {

    }
}
