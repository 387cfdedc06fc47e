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
import common.text.util.strings.StringUtils;
import c.f.a.c.n.f0;
import c.f.a.c.n.g0;
import c.f.a.c.n.i_2;
import c.f.a.c.n.y;
import c.f.a.d.g0.o_2;
import c.f.a.d.g0.p;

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
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.uxcam.UXCam;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import k.b.a.c_2;
import k.b.a.f_2;
import k.b.a.k_2;
import k.b.a.q.e_2;

/**
 * Hosts the drawer and one content fragment in R.id.frameRoot. The MainView callbacks below either
 * swap that fragment or start another screen.
 */
public class MainActivity extends BaseActivity implements MainView, d.a.d.a_2, DeleteDialogFragment.DeleteDialogListener {

    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    public WalletViewModel presenter;
    public DrawerHomeBinding binding;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BroadcastReceiver fcmReceiver;
    public String type;
    public String value;
    public c_2 tourSequence;
    public String tag = MainActivity.class.getSimpleName();
    /**
     * Set by the first back press and cleared 2000 ms later. A second press inside that window
     * finishes the activity at once.
     */
    public boolean exitPending = false;


    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (DrawerHomeBinding) contentViewBinding;
        binding.setModel(presenter);
        // The request runs on repository.io(), and its result is handled on repository.ui(). The
        // subscription is added to presenter.disposables.
        presenter.disposables.d(presenter.config.getBalance()
                .e(presenter.repository.io())
                .a(presenter.repository.ui())
                .b(response -> {
                    presenter.onBalanceLoaded(response);
                }, throwable -> {
                    presenter.onBalanceError(throwable);
                }));


        UXCam.setUserIdentity(presenter.config.getFirstName() + " " + presenter.config.getLastName());
        UXCam.setUserProperty("phoneNumber", presenter.config.getPhoneNumber());
        UXCam.setUserProperty("fullName", presenter.config.getFirstName() + " " + presenter.config.getLastName());
        UXCam.setUserProperty("alias", presenter.config.getFirstName() + " " + presenter.config.getLastName());
        UXCam.setUserProperty("userId", presenter.config.getUserId());

        FirebaseAnalytics.getInstance(this);
        c.f.b.c_2.e(this);
        // Register the token listener on the main thread, scoped to this activity's lifecycle
        i_2<c.f.b.n.r> instanceIdTask = FirebaseInstanceId.g().h();
        TokenSuccessListener tokenListener = new TokenSuccessListener(this);
        f0 taskImpl = (f0) instanceIdTask;
        Executor mainExecutor = c.f.a.c.n.k_2.a;
        g0.a(mainExecutor);
        y successListener = new y<>(mainExecutor, tokenListener);
        // The listener is queued on the task before the lifecycle callback below takes it. Both
        // sides use the same mainExecutor, so the token arrives on the main thread.
        taskImpl.b.b(successListener);
        c.f.a.c.f.m.l.i_2 lifecycleFragment = LifecycleCallback.c(this);
        // An existing "TaskOnStopCallback" is reused, so an activity holds at most one. The
        // listener is held only by a WeakReference, which does not keep it reachable.
        f0.a_2 stopCallback = lifecycleFragment.G("TaskOnStopCallback", f0.a_2.class);
        if (stopCallback == null) {
            stopCallback = new f0.a_2(lifecycleFragment);
        }
        // The list in stopCallback.b can be shared by several registrations, so additions lock on
        // the list itself.
        synchronized (stopCallback.b) {
            stopCallback.b.add(new WeakReference(successListener));
        }
        taskImpl.q();

        fcmReceiver = new FcmBroadcastReceiver(this);
        // Both extras may be null. value is passed on unchecked to whichever screen type selects.
        type = getIntent().getStringExtra("type");
        value = getIntent().getStringExtra("value");
        StringUtils.appendAndLog(StringUtils.newBuilder("onCreate: "), type, "test");
        // Any non-null type other than "default" first puts FinancialFragment in place through
        // openLogin, then opens the target screen on top. "default" shows NotificationFragment
        // instead. A type that matches no case gets only openLogin, and a null type does the same.
        if (type != null) {
            if (!type.equals("default")) {
                openLogin();
            }
            switch (type) {
                case "workout":
                    startActivity(WorkOutDetailActivity.newIntent(this).putExtra("id", value));
                    break;
                case "exercise-program":
                    // Request code 10045 is the one onActivityResult reacts to. When these screens
                    // return RESULT_OK, this activity finishes too. "workout" and "assessment" use
                    // startActivity, so their results never close it.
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
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(value));
                    startActivity(i);
                    break;
                case "notification":
                    startActivityForResult(NotificationDetailActivity.createIntent(this).putExtra("id", value), 10045);
                    break;
                case "default":
                    showDrawer();
                    break;
            }
        } else {
            openLogin();
        }

        // The Handler is created on the main thread, so MeasureViewsRunnable runs there no sooner
        // than 100 ms after onCreate returns.
        Handler handler = new Handler();
        handler.postDelayed(new MeasureViewsRunnable(this), 100);

        drawerLayout = binding.drawerLayout;
        navigationView = binding.navigationView;
        // Inflated with attachToRoot false and then added by hand to the menu's header container.
        // If it were attached here as well, it would be added twice.
        NavHeaderMainBinding headerBinding = (NavHeaderMainBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, binding.navigationView, false);
        // Add the header view to the navigation view and clear the menu's top padding
        View headerView = headerBinding.f;
        c.f.a.d.z.g_2 menuPresenter = binding.navigationView.g;
        menuPresenter.b_4.addView(headerView);
        ViewGroup menuView = menuPresenter.a;
        // Only the top padding is cleared; the bottom padding is kept as it was.
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom());
        navigationView.setNavigationItemSelectedListener(this::onNavigationItemClicked);
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> H0() {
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
        return presenter;
    }

    @Override
    public void hideKeyboard() {
        k_2 focusShape = k_2.ROUNDED_RECTANGLE;
        // The four targets share every setting except the anchor view and the title string. They
        // are added in the order H21 to H24, and the result is kept in tourSequence.
        f_2 target1 = new f_2(this, binding.layoutH21, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h21));
            }
        }, null, null, null, true, false, false, focusShape, null, 90, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);

        f_2 target2 = new f_2(this, binding.layoutH22, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h22));
            }
        }, null, null, null, true, false, false, focusShape, null, 90, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);

        f_2 target3 = new f_2(this, binding.layoutH23, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h23));
            }
        }, null, null, null, true, false, false, focusShape, null, 90, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);

        f_2 target4 = new f_2(this, binding.layoutH24, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h24));
            }
        }, null, null, null, true, false, false, focusShape, null, 90, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);

        c_2 tourGuide = new c_2();
        tourGuide.b(target1);
        tourGuide.b(target2);
        tourGuide.b(target3);
        tourGuide.b(target4);
        tourSequence = tourGuide;
        tourGuide.c();
    }

    @Override
    public void openLogin() {
        // Each fragment that K() lists is passed to h() in its own committed transaction. A fresh
        // transaction then puts FinancialFragment in frameRoot under its TAG. showToast,
        // showProgress and showDrawer repeat these steps with another fragment, so changes here
        // should be made in all four.
        for (Fragment fragment : getSupportFragmentManager().K()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
            transaction.h(fragment);
            transaction.c();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
        transaction.f();
        transaction.g(R.id.frameRoot, FinancialFragment.newInstance(), FinancialFragment.TAG, 1);
        transaction.c();
    }

    @Override
    public void showToast() {
        for (Fragment fragment : getSupportFragmentManager().K()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
            transaction.h(fragment);
            transaction.c();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
        transaction.f();
        transaction.g(R.id.frameRoot, StatisticsFragment.newInstance(), StatisticsFragment.TAG, 1);
        transaction.c();
    }

    @Override
    public void openMainPage() {
        // The same pattern as hideKeyboard, but with CIRCLE shapes, frameH1 to frameH4 and strings
        // h1 to h4. No reference to the sequence is kept.
        f_2 target1 = new f_2(this, binding.frameH1, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h1));
            }
        }, null, null, null, true, false, false, k_2.CIRCLE, null, 0, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);
        f_2 target2 = new f_2(this, binding.frameH2, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h2));
            }
        }, null, null, null, true, false, false, k_2.CIRCLE, null, 0, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);
        f_2 target3 = new f_2(this, binding.frameH3, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h3));
            }
        }, null, null, null, true, false, false, k_2.CIRCLE, null, 0, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);
        f_2 target4 = new f_2(this, binding.frameH4, null, null, null, null, 17, 0, 20, 2, 1.0, 0, 0, 0, R.layout.help, new e_2() {
            @Override
            public void a(View view) {
                ((TextView) view.findViewById(R.id.txtTitle)).setText(MainActivity.this.getResources().getString(R.string.h4));
            }
        }, null, null, null, true, false, false, k_2.CIRCLE, null, 0, 0, 0, 0, 0, 0, true, 20, 1, 0L, false, null);

        c_2 tourGuide = new c_2();
        tourGuide.b(target1);
        tourGuide.b(target2);
        tourGuide.b(target3);
        tourGuide.b(target4);

        tourGuide.c();

    }


    @Override
    public void showProgress() {
        for (Fragment fragment : getSupportFragmentManager().K()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
            transaction.h(fragment);
            transaction.c();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
        transaction.f();
        transaction.g(R.id.frameRoot, ValroTiaFragment.newInstance(), ValroTiaFragment.TAG, 1);
        transaction.c();
    }

    @Override
    public void hideProgress() {
        // Opens the start drawer
        DrawerLayout drawerLayout = this.drawerLayout;
        // Gravity 3 is Gravity.LEFT. If no drawer with that gravity is in the layout, this throws
        // instead of failing silently.
        View drawerView = drawerLayout.e(3);
        if (drawerView == null) {
            throw new IllegalArgumentException(StringUtils.newBuilder("No drawer view found with gravity ")
                    .append(DrawerLayout.j(3)).toString());
        }
        drawerLayout.q(drawerView, true);
    }

    @Override
    public void logout() {
        // finish() does not leave the method, so the login screen is still started. A caller that
        // used startActivityForResult sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
        startActivity(UserLoginActivity.newIntent(this));
    }

    @Override
    public void showDrawer() {
        for (Fragment fragment : getSupportFragmentManager().K()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
            transaction.h(fragment);
            transaction.c();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new b.l.d.a_2(fragmentManager);
        transaction.f();
        transaction.g(R.id.frameRoot, NotificationFragment.newInstance(), NotificationFragment.TAG, 1);
        transaction.c();
    }


    @Override
    public void hideDrawer() {
        showErrorToast(getResources().getString(R.string.createAssmentWarning));
    }

    @Override
    public void showBalance() {
        startActivity(CreateCourseActivity.createIntent(this));
    }

    @Override
    public void showEmptyState() {
        startActivity(CreateExerciseProgramActivity.newIntent(this));
    }

    @Override
    public void showError() {
        startActivity(CreateWorkOutActivity.newIntent(this));
    }


    @Override
    public void showMessage(String message) {
        String msg;
        // Only these four keys produce a toast, each formatting hasNoPermission with the matching
        // feature name. Any other key shows nothing.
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
        showMessageToast(msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10045 together with RESULT_OK closes this activity. Other results are
        // passed on to super only.
        if (requestCode == 10045 && resultCode == RESULT_OK) {
            finish();
        }
    }

    public boolean onNavigationItemClicked(MenuItem item) {
        drawerLayout.b(3);
        switch (item.getItemId()) {
            case R.id.navItemUpgradeToCoach:
                startActivity(UpgradeToCoachActivity.getStartIntent(MainActivity.this));
                return true;
            case R.id.navItemShowHelpAgain:
                // Clears every help-shown flag, then calls checkLogin, the same call onResume
                // makes.
                presenter.config.setMainPageHelpShown(false);
                presenter.config.setCreateMenuHelpShown(false);
                presenter.config.setWorkOutHelpShown(false);
                presenter.config.setExerciseProgramHelpShown(false);
                presenter.config.setCourseHelpShown(false);
                presenter.config.setAssessmentHelpShown(false);
                presenter.config.setGymHelpShown(false);
                presenter.config.setUserProfileHelpShown(false);
                presenter.checkLogin();
                return true;
            case R.id.navItemEditProfile:
                startActivity(UpdateUserInformationActivity.getStartIntent(MainActivity.this));
                return true;
            case R.id.navItemLinkToUs:
                startActivity(ContactUsActivity.createIntent(MainActivity.this));
                return true;
            case R.id.navItemShareProfile:
                String baseUrl = AppConstants.secondaryBaseUrl;
                // The user name is appended as is, with no URL encoding.
                String url = "https://app.example/user/" + presenter.config.getUserName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                sendIntent.setType("text/plain");
                // The chooser title is the shared text itself.
                startActivity(Intent.createChooser(sendIntent, url));
                return true;
            case R.id.navItemRules:
                startActivity(ShowTermsAndConditionsActivity.createIntent(this).putExtra("showAction", false));
                return true;
            case R.id.navItemShare:
                String shareBody = getString(R.string.shareTextToUser);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, shareBody));
                return true;
            case R.id.navItemExit:
                // This activity is the dialog listener. Confirming runs the logout request in
                // onConfirm, and cancelling does nothing.
                DeleteDialogFragment.newInstance(MainActivity.this, getResources().getString(R.string.alert), getResources().getString(R.string.accountExitAlertDescription), false).show(getSupportFragmentManager());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both actions go to the same fcmReceiver, and this runs on every resume.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.a(this).b(fcmReceiver, new IntentFilter("registrationComplete"));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.a(this).b(fcmReceiver, new IntentFilter("pushNotification"));
        // checkLogin runs on every resume, not only at creation.
        presenter.checkLogin();
    }
    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public void onBackPressed() {
        if (exitPending) {
            finish();
            return;
        }

        this.exitPending = true;
        final Snackbar snackbar = Snackbar
                .h(findViewById(android.R.id.content), "آیا از خروج اطمینان دارید؟", 0);
        View.OnClickListener exitListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        // Attach the exit action to the snackbar
        TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("خروج")) {
            snackbar.t = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("خروج");
            actionView.setOnClickListener(new o_2(snackbar, exitListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.t = false;
        }
        // -2 is Snackbar's indefinite length. With requestedDuration also -2, the branch at 530 is
        // skipped and duration stays -2, so the snackbar goes away only through the a(3) call
        // posted 2000 ms later.
        int duration = -2;
        snackbar.e = -2;
        View sbView = snackbar.c_4;
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        // 1 is View.LAYOUT_DIRECTION_RTL, so the message and action are laid out right to left.
        sbView.setLayoutDirection(1);
        textView.setTextColor(Color.WHITE);
        TextView action = (TextView) sbView.findViewById(R.id.snackbar_action);
        action.setTextSize(16);
        action.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Show the snackbar through the snackbar manager
        final p manager = p.b();
        int requestedDuration = snackbar.e;
        if (requestedDuration != -2) {
            // Never reached with the -2 set above. On API 29 and later, the flags 1|2|4 stand for
            // icons, text and controls in AccessibilityManager.getRecommendedTimeoutMillis. The
            // controls bit is set only when an action is shown.
            if (Build.VERSION.SDK_INT >= 29) {
                int controlsFlag = snackbar.t ? 4 : 0;
                duration = snackbar.s.getRecommendedTimeoutMillis(requestedDuration, 1 | controlsFlag | 2);
            } else if (!snackbar.t || !snackbar.s.isTouchExplorationEnabled()) {
                duration = requestedDuration;
            }
        }
        final p.b_2 mManagerCallback = snackbar.n;
        // Every read and write of the manager's fields happens under manager.a, so this block must
        // stay inside the lock.
        synchronized (manager.a) {
            if (manager.c(mManagerCallback)) {
                manager.c.b = duration;
                manager.b.removeCallbacksAndMessages(manager.c);
                manager.g(manager.c);
            } else {
                if (manager.d(mManagerCallback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new p.c_2(duration, mManagerCallback);
                }
                if (manager.c == null || !manager.a(manager.c, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
        Handler handler = new Handler();
        // Posted at the same delay as the reset below and on the same looper, so the snackbar call
        // runs first and exitPending is cleared right after.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                snackbar.a(3);
            }
        }, 2000);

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
        // Loading is switched on before the request. Both the success handler and the error
        // handler run on repository.ui().
        presenter.setLoading(true);
        presenter.disposables.d(presenter.config.logout()
                .e(presenter.repository.io())
                .a(presenter.repository.ui())
                .b(response -> {
                            presenter.onLogoutSuccess(response);
                        }, throwable -> {
                            presenter.onLogoutError(throwable);
                        }
                ));
    }

    @Override
    public void onCancel() {

    }
}
