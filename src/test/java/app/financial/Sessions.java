package app.financial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;
import start.StartFlowTest;

/** Test helpers of the gym, coach and wallet tests: a signed-in session, money in the wallet, a text on screen. */
public final class Sessions {

    private Sessions() {
    }

    /** A new mobile user signed in through the stand-in, as StartFlowTest.verifiedUser keeps the session. */
    public static UserPreferences signIn(Application app, String mobile) {
        return StartFlowTest.verifiedUser(app, mobile);
    }

    /** Starts the app from the launcher as a signed-in user does and opens the main screen it routes to. */
    public static Activity openMain(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return AppRunner.open(AppRunner.nextStarted(AppRunner.open(launcher), 3000));
    }

    /** The window of the dialog fragment the activity shows under this tag. */
    public static View dialog(Activity activity, String tag) {
        DialogFragment dialog = (DialogFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            return null;
        }
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** Puts money in the user's wallet as a customer does: a deposit paid at the bank gateway, which answers paid for it alone. */
    public static void fund(UserPreferences prefs, long amount) {
        HashMap<String, String> body = new HashMap<>();
        body.put("gateway", "zarinpal");
        body.put("amount", String.valueOf(amount));
        TestBackend.bankPays(true);
        pay(new ApiRepositoryImpl(new ApiClient(prefs)).depositWallet(body).blockingFirst().payment_link);
        TestBackend.bankPays(false);
    }

    /** What the user's browser does on the gateway page: presses Pay; returns the page's link back to the app, or null. */
    public static String pay(String link) {
        try {
            HttpURLConnection pay = (HttpURLConnection) new URL(link).openConnection();
            pay.setRequestMethod("POST");
            Matcher back = Pattern.compile("<a href=\"([^\"]*)\">Back to the app").matcher(
                    new Scanner(pay.getInputStream(), "UTF-8").useDelimiter("\\A").next());
            pay.disconnect();
            return back.find() ? back.group(1) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Buys the seeded assessment 1 (price 20000) from the wallet through the data layer. */
    public static void buyAssessment(UserPreferences prefs) {
        HashMap<String, String> buy = new HashMap<>();
        buy.put("id", "1");
        buy.put("type", "assessment");
        buy.put("method", "wallet");
        new ApiRepositoryImpl(new ApiClient(prefs)).buyWithDirectCharge(buy).blockingFirst();
    }

    /** Adds a bank card through the data layer and returns its id. */
    public static String addCard(UserPreferences prefs) {
        HashMap<String, String> body = new HashMap<>();
        body.put("owner_name", "Sara Test");
        body.put("sheba_code", "IR120170000000000000000001");
        body.put("bank", "017");
        return new ApiRepositoryImpl(new ApiClient(prefs)).listBankCards(body).blockingFirst().get(0).id;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Types into the first text field under root, as the user does. */
    public static void type(View root, String text) {
        ((EditText) first(root, EditText.class)).setText(text);
        AppRunner.settle(100);
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
