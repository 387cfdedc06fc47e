/*
 * Runs the main screen: a drawer layout whose content frame holds one fragment at a time, plus two
 * guided tours and a navigation menu. onCreate wires the view model, starts a balance request,
 * sends user details from config to UXCam and registers a Firebase token listener. It then routes
 * on the "type" and "value" intent extras to a detail screen, a fragment or both. The view model
 * calls back through the MainView methods, each doing what its body shows rather than what its
 * name suggests; fcmReceiver hears local broadcasts only between onResume and onPause.
 */
package com.belrilia.uI.mainPage;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.DrawerHomeBinding;
import app.ui.binding.NavHeaderMainBinding;
import app.ui.binding2.AppConstants;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.main.FcmBroadcastReceiver;
import app.ui.main.MainView;
import app.ui.main.MeasureViewsRunnable;
import app.ui.main.TokenSuccessListener;
import app.ui.main.WalletViewModel;
import app.financial.FinancialFragment;
import app.notification.ui.NotificationFragment;
import app.statistics.StatisticsFragment;
import app.valrotia.ValroTiaFragment;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.contactUs.ContactUsActivity;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.createCourse.CreateCourseActivity;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;
import com.belrilia.uI.createWorkOut.CreateWorkOutActivity;
import com.belrilia.uI.notificationDetail.NotificationDetailActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;
import com.belrilia.uI.upgradeToC.upgradeToCoach.UpgradeToCoachActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.uxcam.UXCam;

import dagger.android.support.HasSupportFragmentInjector;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class MainActivity extends BaseActivity implements MainView, HasSupportFragmentInjector, DeleteDialogFragment.DeleteDialogListener {

    /**
     * Returned by supportFragmentInjector so fragments can ask this activity for injection;
     * neither it nor viewModel3 is assigned in this class, so both must be set before onCreate
     * runs or its first call throws.
     */
    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * The one view model for this screen: onCreate binds it to the layout, and createViewModel
     * returns it to the base class. Its disposables hold the balance and logout subscriptions.
     */
    public WalletViewModel viewModel3;
    /**
     * Cast from the base class's binding in onCreate; the tours and the drawer fields read their
     * views from it.
     */
    public DrawerHomeBinding binding;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Created in onCreate and so non-null by the time onResume registers it under two actions;
     * onPause removes both registrations.
     */
    public BroadcastReceiver fcmReceiver;
    /**
     * Read from the launching intent's extras and null when absent; value is an id, a user id or a
     * URL depending on type.
     */
    public String type;
    public String value;
    /**
     * Keeps only the tour built in hideKeyboard; the openMainPage tour is not stored.
     */
    public FancyShowCaseQueue tourSequence;
    public String tag = MainActivity.class.getSimpleName();
    /**
     * True for 2000 ms after a first back press; a second press inside that window finishes the
     * activity.
     */
    public boolean exitPending = false;


    /**
     * Carries no extras, so an activity started this way sees a null type in onCreate and takes
     * the openLogin path.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast below reads super.binding, so it comes after the base class has run its
        // onCreate.
        super.onCreate(savedInstanceState);
        viewModel3.setView(this);
        binding = (DrawerHomeBinding) super.binding;
        binding.setModel(viewModel3);
        // The request runs on repository.io(), and its result is handled on repository.ui(). The
        // subscription is added to viewModel3.disposables.
        viewModel3.disposables.add(viewModel3.config.getBalance()
                .subscribeOn(viewModel3.repository.io())
                .observeOn(viewModel3.repository.ui())
                .subscribe(response -> {
                    viewModel3.onBalanceLoaded(response);
                }, throwable -> {
                    viewModel3.onBalanceError(throwable);
                }));


        // The identity is the first name, a space and the last name; if both getters return null,
        // Java concatenation gives the text "null null".
        UXCam.setUserIdentity(viewModel3.config.getFirstName() + " " + viewModel3.config.getLastName());
        UXCam.setUserProperty("phoneNumber", viewModel3.config.getPhoneNumber());
        UXCam.setUserProperty("fullName", viewModel3.config.getFirstName() + " " + viewModel3.config.getLastName());
        UXCam.setUserProperty("alias", viewModel3.config.getFirstName() + " " + viewModel3.config.getLastName());
        UXCam.setUserProperty("userId", viewModel3.config.getId());

        FirebaseAnalytics.getInstance(this);
        FirebaseApp.initializeApp(this);
        // Register the token listener on the main thread, scoped to this activity's lifecycle
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new TokenSuccessListener(this));

        // The receiver is built here, before any registration, because onResume always runs after
        // onCreate and registers it right away.
        fcmReceiver = new FcmBroadcastReceiver(this);
        type = getIntent().getStringExtra("type");
        value = getIntent().getStringExtra("value");
        StringUtils.logBuilder(StringUtils.newBuilder("onCreate: "), type, "test");
        // Any non-null type other than "default" first replaces the frame with FinancialFragment
        // and then starts the matching screen on top. For "course", FinancialFragment is added and
        // CourseDetailsActivity opens with the id. For an unknown type such as "x", only
        // FinancialFragment is added, since no case matches.
        if (type != null) {
            if (!type.equals("default")) {
                openLogin();
            }
            switch (type) {
                case "workout":
                    startActivity(WorkOutDetailActivity.newIntent(this).putExtra("id", value));
                    break;
                case "exercise-program":
                    // Four cases here and one below share request code 10045; onActivityResult
                    // finishes this activity when any of them returns RESULT_OK.
                    startActivityForResult(ShowExerciseDetailsActivity.createIntent(this).putExtra("id", value), 10045);
                    break;
                case "assessment":
                    startActivity(ShowAssessmentDetailActivity.newIntent(this).putExtra("id", value));
                    break;
                case "course":
                    startActivityForResult(CourseDetailsActivity.createIntent(this).putExtra("id", value), 10045);
                    break;
                case "gym":
                    startActivityForResult(ShowGymDetailActivity.createIntent(this).putExtra("id", value), 10045);
                    break;
                case "coach":
                    startActivityForResult(UserProfileActivity.newIntent(this).putExtra("userId", value), 10045);
                    break;
                case "website":
                    // The value is used as a URI with no check; startActivity throws
                    // ActivityNotFoundException if no app can view it.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(value));
                    startActivity(i);
                    break;
                case "notification":
                    startActivityForResult(NotificationDetailActivity.createIntent(this).putExtra("id", value), 10045);
                    break;
                case "default":
                    // Only the "default" route skips openLogin: it resets the view model flags,
                    // marks the token as sent and shows NotificationFragment instead.
                    viewModel3.resetFlags();
                    viewModel3.isTokenSent.set(true);
                    showDrawer();
                    break;
            }
        } else {
            openLogin();
        }

        // A Handler made without a looper binds to the current thread, here the main thread, so
        // the runnable runs on the UI thread about 100 ms after onCreate returns.
        Handler handler = new Handler();
        handler.postDelayed(new MeasureViewsRunnable(this), 100);

        drawerLayout = binding.drawerLayout;
        navigationView = binding.navigationView;
        // Inflated with attachToRoot false so the binding owns the root view; addHeaderView below
        // is what attaches it to the navigation view.
        NavHeaderMainBinding headerBinding = (NavHeaderMainBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, binding.navigationView, false);
        // Add the header view to the navigation view and clear the menu's top padding
        View headerView = headerBinding.getRoot();
        binding.navigationView.addHeaderView(headerView);
        // Menu taps go to onNavigationItemClicked, and the boolean it returns is passed back to
        // the navigation view.
        navigationView.setNavigationItemSelectedListener(this::onNavigationItemClicked);
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel3;
    }

    @Override
    public void hideKeyboard() {
        // Builds four show-case views, each focusing one binding view with a rounded rectangle of
        // radius 90 and the help layout, whose txtTitle gets strings h21 to h24. The queue shows
        // them one after another in the order added.
        FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
        FancyShowCaseView target1 = new FancyShowCaseView.Builder(this).focusOn(binding.assessmentRow).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h21));
            }
        }).focusShape(focusShape).roundRectRadius(90).build();

        FancyShowCaseView target2 = new FancyShowCaseView.Builder(this).focusOn(binding.courseButton).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h22));
            }
        }).focusShape(focusShape).roundRectRadius(90).build();

        FancyShowCaseView target3 = new FancyShowCaseView.Builder(this).focusOn(binding.exerciseButton).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h23));
            }
        }).focusShape(focusShape).roundRectRadius(90).build();

        FancyShowCaseView target4 = new FancyShowCaseView.Builder(this).focusOn(binding.workOutButton).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h24));
            }
        }).focusShape(focusShape).roundRectRadius(90).build();

        FancyShowCaseQueue tourGuide = new FancyShowCaseQueue();
        tourGuide.add(target1);
        tourGuide.add(target2);
        tourGuide.add(target3);
        tourGuide.add(target4);
        // Stored in a field before show so the running sequence stays reachable from the activity.
        tourSequence = tourGuide;
        tourGuide.show();
    }

    @Override
    public void openLogin() {
        // Each fragment that getFragments() lists is removed in its own committed transaction. A fresh
        // transaction then puts FinancialFragment in frameRoot under its TAG. showToast,
        // showProgress and showDrawer repeat these steps with another fragment, so changes here
        // should be made in all four.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each call creates a new FinancialFragment, so repeated calls never reuse an earlier
        // instance.
        transaction.add(R.id.frameRoot, FinancialFragment.newInstance(), FinancialFragment.TAG);
        transaction.commit();
    }

    @Override
    public void showToast() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Swaps the frame to a fresh StatisticsFragment using the same remove-then-add steps as
        // openLogin.
        transaction.add(R.id.frameRoot, StatisticsFragment.newInstance(), StatisticsFragment.TAG);
        transaction.commit();
    }

    @Override
    public void openMainPage() {
        // The same pattern as hideKeyboard, but with CIRCLE shapes, the four tabs and strings
        // h1 to h4. No reference to the sequence is kept.
        FancyShowCaseView target1 = new FancyShowCaseView.Builder(this).focusOn(binding.courseRow).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h1));
            }
        }).focusShape(FocusShape.CIRCLE).build();
        FancyShowCaseView target2 = new FancyShowCaseView.Builder(this).focusOn(binding.sectionRow).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h2));
            }
        }).focusShape(FocusShape.CIRCLE).build();
        FancyShowCaseView target3 = new FancyShowCaseView.Builder(this).focusOn(binding.menuButton).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h3));
            }
        }).focusShape(FocusShape.CIRCLE).build();
        FancyShowCaseView target4 = new FancyShowCaseView.Builder(this).focusOn(binding.durationRow).customView(R.layout.help, new OnViewInflateListener() {
            @Override
            public void onViewInflated(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h4));
            }
        }).focusShape(FocusShape.CIRCLE).build();

        FancyShowCaseQueue tourGuide = new FancyShowCaseQueue();
        tourGuide.add(target1);
        tourGuide.add(target2);
        tourGuide.add(target3);
        tourGuide.add(target4);

        // Shows target1 through target4 in the order they were added, each after the previous one
        // closes.
        tourGuide.show();

    }


    @Override
    public void showProgress() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Swaps the frame to a fresh ValroTiaFragment using the same remove-then-add steps as
        // openLogin.
        transaction.add(R.id.frameRoot, ValroTiaFragment.newInstance(), ValroTiaFragment.TAG);
        transaction.commit();
    }

    @Override
    public void hideProgress() {
        // Opens the start drawer
        DrawerLayout drawerLayout = this.drawerLayout;
        // The value 3 equals Gravity.LEFT; the field must already be set by onCreate or this
        // throws.
        drawerLayout.openDrawer(3);
    }

    @Override
    public void logout() {
        // finish does not end this method, so the login screen still starts after the result is
        // set.
        setResult(RESULT_OK);
        finish();
        startActivity(UserLoginActivity.newIntent(this));
    }

    @Override
    public void showDrawer() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Swaps the frame to a fresh NotificationFragment; the "default" route in onCreate reaches
        // it directly.
        transaction.add(R.id.frameRoot, NotificationFragment.newInstance(), NotificationFragment.TAG);
        transaction.commit();
    }


    @Override
    public void hideDrawer() {
        // Shows the createAssmentWarning text as an error toast and changes nothing else.
        showErrorToast(getResources().getString(R.string.createAssmentWarning));
    }

    @Override
    public void showBalance() {
        // Opens the create-course screen without waiting for a result, so this activity stays
        // underneath.
        startActivity(CreateCourseActivity.createIntent(this));
    }

    @Override
    public void showEmptyState() {
        // Opens the create exercise program screen without waiting for a result.
        startActivity(CreateExerciseProgramActivity.newIntent(this));
    }

    @Override
    public void showError() {
        // Opens the create workout screen without waiting for a result.
        startActivity(CreateWorkOutActivity.newIntent(this));
    }


    @Override
    public void showMessage(String message) {
        String msg;
        // The key picks which create-action string is formatted into hasNoPermission; for "course"
        // the toast reads hasNoPermission filled with createCourse. An unknown key returns with no
        // toast, and a null key throws NullPointerException because switching on a String calls
        // its hashCode.
        switch (message) {
            case "workOut":
                msg = getResources().getString(R.string.hasNoPermission, getResources().getString(R.string.createWorkOut));
                break;
            case "exerciseProgram":
                msg = getResources().getString(R.string.hasNoPermission, getResources().getString(R.string.createExerciseProgram));
                break;
            case "course":
                msg = getResources().getString(R.string.hasNoPermission, getResources().getString(R.string.createCourse));
                break;
            case "assessment":
                msg = getResources().getString(R.string.hasNoPermission, getResources().getString(R.string.createAssessment));
                break;
            default:
                return;
        }
        showInfoToast(msg);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing here removes this screen only when a screen opened from a deep link reports
        // success; other codes and results leave it open.
        if (requestCode == 10045 && resultCode == RESULT_OK) {
            finish();
        }
    }

    public boolean onNavigationItemClicked(MenuItem item) {
        // The drawer closes for every item, even one that falls through to the default case.
        drawerLayout.closeDrawer(3);
        switch (item.getItemId()) {
            case R.id.navItemUpgradeToCoach:
                startActivity(UpgradeToCoachActivity.getStartIntent(MainActivity.this));
                return true;
            case R.id.navItemShowHelpAgain:
                // Clears seven help flags so each guided tour counts as unseen again; checkLogin
                // then runs so the view model can react to the cleared flags.
                viewModel3.config.setShowHelpInMain(false);
                viewModel3.config.setShowHelpInMainPlus(false);
                viewModel3.config.setShowHelpInWorkoutDetails(false);
                viewModel3.config.setShowHelpInCreateExerciseProgramsFlag(false);
                viewModel3.config.setShowHelpInValroTia(false);
                viewModel3.config.setShowHelpInGymDetails(false);
                viewModel3.config.setShowHelpInUserProfile(false);
                viewModel3.checkLogin();
                return true;
            case R.id.navItemEditProfile:
                startActivity(UpdateUserInformationActivity.getStartIntent(MainActivity.this));
                return true;
            case R.id.navItemLinkToUs:
                startActivity(ContactUsActivity.createIntent(MainActivity.this));
                return true;
            case R.id.navItemShareProfile:
                String baseUrl = AppConstants.secondaryBaseUrl;
                // The link is a fixed prefix plus config.getName(); the same text serves as both
                // the shared message and the chooser title.
                String url = "https://app.example/user/" + viewModel3.config.getName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, url));
                return true;
            case R.id.navItemRules:
                startActivity(ShowTermsAndConditionsActivity.createIntent(this).putExtra("showAction", false));
                return true;
            case R.id.navItemShare:
                // Shares a fixed text from resources, used again as the chooser title.
                String shareBody = getString(R.string.shareTextToUser);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, shareBody));
                return true;
            case R.id.navItemExit:
                // Confirming this dialog calls onConfirm below, which starts the logout request;
                // cancelling calls onCancel, which does nothing.
                DeleteDialogFragment.newInstance(MainActivity.this, getResources().getString(R.string.alert), getResources().getString(R.string.accountExitAlertDescription), false).show(getSupportFragmentManager());
                return true;
            default:
                // Returning false for an unlisted item tells the navigation view the tap was not
                // handled.
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // One receiver is registered under two actions; LocalBroadcastManager's unregisterReceiver
        // in onPause removes every registration of it at once.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(fcmReceiver, new IntentFilter("registrationComplete"));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(fcmReceiver, new IntentFilter("pushNotification"));
        // Runs on every resume, including the first one right after onCreate.
        viewModel3.checkLogin();
    }

    @Override
    public void onPause() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmReceiver);
        super.onPause();
    }
    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public void onBackPressed() {
        // Trace: a first press at 0 ms sets the flag and shows the snackbar. A second press at
        // 1500 ms finishes the activity. At 2000 ms the snackbar is dismissed and the flag
        // cleared, so a press at 2500 ms shows the snackbar again.
        if (exitPending) {
            finish();
            return;
        }

        this.exitPending = true;
        final Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), "آیا از خروج اطمینان دارید؟", Snackbar.LENGTH_LONG);
        View.OnClickListener exitListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        // Attach the exit action to the snackbar
        snackbar.setAction("خروج", exitListener);
        // Indefinite: the snackbar goes away only through the dismiss posted 2000 ms later.
        snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        // The value 1 is View.LAYOUT_DIRECTION_RTL, so the message and action are laid out right
        // to left.
        sbView.setLayoutDirection(1);
        textView.setTextColor(Color.WHITE);
        // The action text is restyled to size 16 in the primary colour.
        TextView action = (TextView) sbView.findViewById(R.id.snackbar_action);
        action.setTextSize(16);
        action.setTextColor(getResources().getColor(R.color.colorPrimary));

        snackbar.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                snackbar.dismiss();
            }
        }, 2000);

        // Posted with the same 2000 ms delay as the dismiss above, so the flag clears close to
        // when the snackbar leaves.
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.exitPending = false;
            }
        }, 2000);
    }

    @Override
    public void onConfirm() {
        // The loading flag is set before the request starts; the view model's success and error
        // handlers receive the result on the UI scheduler.
        viewModel3.setLoading(true);
        viewModel3.disposables.add(viewModel3.config.logout()
                .subscribeOn(viewModel3.repository.io())
                .observeOn(viewModel3.repository.ui())
                .subscribe(response -> {
                            viewModel3.onLogoutSuccess(response);
                        }, throwable -> {
                            viewModel3.onLogoutError(throwable);
                        }
                ));
    }

    @Override
    public void onCancel() {

    }
}
