/*
 * Abstract data-binding base for a drawer home layout. It keeps references to the DrawerLayout,
 * the NavigationView, the header and footer, and a set of rows, buttons and sub-menu containers,
 * so callers reach them without findViewById. The constructor passes the component, root and local
 * field count to ViewDataBinding and copies the view arguments into the final fields. Subclasses
 * implement setModel() for the WalletViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.ui.main.WalletViewModel;

public abstract class DrawerHomeBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final FrameLayout sectionRow;
    public final LinearLayout courseButton;
    public final FrameLayout menuButton;
    public final LinearLayout exerciseButton;
    public final FrameLayout durationRow;
    public final LinearLayout footerView;
    public final NavigationView navigationView;
    public final FrameLayout courseRow;
    public final LinearLayout assessmentRow;
    public final LinearLayout subMenuFrame;
    public final LinearLayout workOutButton;
    public final LinearLayout subMenuLayout;
    public final FrameLayout headerView;
    public WalletViewModel model;

    /**
     * Views are matched to fields by parameter name, not by position. The parameter order differs
     * from the field declaration order, so a new view must be added both to this signature and to
     * the assignments below.
     */
    public DrawerHomeBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, FrameLayout durationRow, FrameLayout sectionRow, FrameLayout unusedFrame, FrameLayout courseRow, LinearLayout assessmentRow, LinearLayout courseButton, LinearLayout exerciseButton, LinearLayout workOutButton, LinearLayout subMenuFrame, LinearLayout footerView, LinearLayout subMenuLayout, FrameLayout menuButton, NavigationView navigationView, FrameLayout headerView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.durationRow = durationRow;
        this.sectionRow = sectionRow;
        this.courseRow = courseRow;
        this.assessmentRow = assessmentRow;
        this.courseButton = courseButton;
        this.exerciseButton = exerciseButton;
        this.workOutButton = workOutButton;
        this.subMenuFrame = subMenuFrame;
        this.footerView = footerView;
        this.subMenuLayout = subMenuLayout;
        this.menuButton = menuButton;
        this.navigationView = navigationView;
        this.headerView = headerView;
    }

    public abstract void setModel(WalletViewModel model);
}
