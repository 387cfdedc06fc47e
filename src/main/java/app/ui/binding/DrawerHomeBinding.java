package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.ui.main.WalletViewModel;

/**
 * Abstract holder for the drawer layout's views. model stays null until assigned, and setModel is
 * left to subclasses.
 */
public abstract class DrawerHomeBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final FrameLayout centerFrame;
    public final LinearLayout secondLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout thirdLayout;
    public final FrameLayout topFrame;
    public final LinearLayout sixthLayout;
    public final NavigationView navigationView;
    public final FrameLayout bottomFrame;
    public final LinearLayout firstLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout seventhLayout;
    public WalletViewModel model;

    /**
     * Many parameters share the FrameLayout or LinearLayout type. Swapping two of them still
     * compiles but stores the wrong view, so callers must keep this exact order.
     */
    public DrawerHomeBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, FrameLayout topFrame, FrameLayout centerFrame, FrameLayout unusedFrame, FrameLayout bottomFrame, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, LinearLayout seventhLayout, FrameLayout contentFrame, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.topFrame = topFrame;
        this.centerFrame = centerFrame;
        this.bottomFrame = bottomFrame;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.contentFrame = contentFrame;
        this.navigationView = navigationView;
    }

    public abstract void setModel(WalletViewModel model);
}
