package c.c.f.verify;

import android.os.CountDownTimer;

import com.belrilia.uI.userVerify.UserVerifyActivity;

/**
 * Countdown tied to one activity. It reads and updates the activity's remainingSeconds field
 * instead of keeping its own count.
 */
public class VerifyCountDownTimer extends CountDownTimer {
    public final UserVerifyActivity activity;

    public VerifyCountDownTimer(UserVerifyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // show the seconds left, then count one down
        activity.viewModel.timerText.set("" + activity.remainingSeconds);
        // The text is set before the decrement. With 60 left, the screen shows 60 and the field
        // becomes 59.
        activity.remainingSeconds--;
    }

    @Override
    public void onFinish() {
        activity.viewModel.loading.set(true);
    }
}
