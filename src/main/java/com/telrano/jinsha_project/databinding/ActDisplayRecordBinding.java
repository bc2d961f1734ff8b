/*
 * Binds the act_display_record layout, which holds a title bar, a nested top ConstraintLayout, a
 * TabLayout and a ViewPager2. The inflate overloads create the layout and delegate to bind, which
 * checks all four child views before building the object.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBindings;

public final class ActDisplayRecordBinding implements ViewBinding {
    /**
     * A separate ConstraintLayout inside the layout, not the root that getRoot returns.
     */
    public final ConstraintLayout constraintDisplayTop;
    public final BaseTitleBarView displayTitleBarView;
    private final ConstraintLayout rootView;
    public final TabLayout tabDisplayForward;
    public final ViewPager2 viewPagerDisplay;

    private ActDisplayRecordBinding(ConstraintLayout rootView2, ConstraintLayout constraintDisplayTop2, BaseTitleBarView displayTitleBarView2, TabLayout tabDisplayForward2, ViewPager2 viewPagerDisplay2) {
        this.rootView = rootView2;
        this.constraintDisplayTop = constraintDisplayTop2;
        this.displayTitleBarView = displayTitleBarView2;
        this.tabDisplayForward = tabDisplayForward2;
        this.viewPagerDisplay = viewPagerDisplay2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActDisplayRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActDisplayRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_display_record, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDisplayRecordBinding bind(View rootView2) {
        // The four lookups run in a fixed order and stop at the first null; id is updated before
        // each search so the error names that view, e.g. R.id.tab_display_forward if the top
        // layout and title bar are found but the tabs are not.
        int id = R.id.constraint_display_top;
        // findChildViewById searches the children of rootView2 and their descendants but not
        // rootView2 itself, and returns null when nothing matches.
        ConstraintLayout constraintDisplayTop2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.constraint_display_top);
        if (constraintDisplayTop2 != null) {
            id = R.id.displayTitleBarView;
            BaseTitleBarView displayTitleBarView2 = (BaseTitleBarView) ViewBindings.findChildViewById(rootView2, R.id.displayTitleBarView);
            if (displayTitleBarView2 != null) {
                id = R.id.tab_display_forward;
                TabLayout tabDisplayForward2 = (TabLayout) ViewBindings.findChildViewById(rootView2, R.id.tab_display_forward);
                if (tabDisplayForward2 != null) {
                    id = R.id.view_pager_display;
                    ViewPager2 viewPagerDisplay2 = (ViewPager2) ViewBindings.findChildViewById(rootView2, R.id.view_pager_display);
                    if (viewPagerDisplay2 != null) {
                        // Built only when all four views exist; the root cast requires the
                        // layout's top element to be a ConstraintLayout.
                        return new ActDisplayRecordBinding((ConstraintLayout) rootView2, constraintDisplayTop2, displayTitleBarView2, tabDisplayForward2, viewPagerDisplay2);
                    }
                }
            }
        }
        // Thrown instead of returning null, so a layout missing any of the four ids fails at bind
        // time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
