/*
 * Binds the act_physical_pool layout: a title bar, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree, and bind confirms all three views exist before building the binding;
 * otherwise it throws with the missing id's name.
 */
package com.telrano.jinsha_project.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to a view inside the tree under rootView; the binding adds no state of
 * its own.
 */
public final class ActPhysicalPoolBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BaseTitleBarView physicalPoolTitleBarView;

    public final RecyclerView recyclerPool;

    public final SmartRefreshLayout smartCustomRefresh;

    private ActPhysicalPoolBinding(ConstraintLayout rootView, BaseTitleBarView physicalPoolTitleBarView,
                                   RecyclerView recyclerPool, SmartRefreshLayout smartCustomRefresh) {
        this.rootView = rootView;
        this.physicalPoolTitleBarView = physicalPoolTitleBarView;
        this.recyclerPool = recyclerPool;
        this.smartCustomRefresh = smartCustomRefresh;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActPhysicalPoolBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Calls the full overload with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActPhysicalPoolBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so attaching happens only through addView below, which
        // needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.act_physical_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActPhysicalPoolBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.physicalPoolTitleBarView;
            BaseTitleBarView physicalPoolTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (physicalPoolTitleBarView == null) {
                break missingId;
            }

            id = R.id.recycler_pool;
            RecyclerView recyclerPool = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerPool == null) {
                break missingId;
            }

            id = R.id.smart_custom_refresh;
            // The cast needs the view with this id to be a SmartRefreshLayout or subclass; another
            // type throws ClassCastException instead of breaking out.
            SmartRefreshLayout smartCustomRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartCustomRefresh == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded.
            return new ActPhysicalPoolBinding((ConstraintLayout) rootView, physicalPoolTitleBarView, recyclerPool,
                    smartCustomRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first id, in lookup order, that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
