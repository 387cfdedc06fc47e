package c.c.f.verify;

import android.os.CountDownTimer;

import com.belrilia.uI.userVerify.UserVerifyActivity;

/**
 * Countdown tied to one activity. It reads and updates the activity's countdownSeconds field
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
        activity.presenter.timerText.set("" + activity.countdownSeconds);
        // The text is set before the decrement. With 60 left, the screen shows 60 and the field
        // becomes 59.
        activity.countdownSeconds--;
    }

    @Override
    public void onFinish() {
        activity.presenter.canResend.set(true);
    }
}
