/*
 * Gives typed access to the frg_exchange_record layout: a RecyclerView, a SmartRefreshLayout and
 * two text views under a ConstraintLayout root. Both inflate overloads create the tree and hand
 * its root to bind. bind resolves the four children in a fixed order and builds the object only
 * when every one is found; otherwise it throws a NullPointerException with the resource name of
 * the first absent id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrano.jinsha_project.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FrgExchangeRecordBinding implements ViewBinding {
    /**
     * The View that was passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerExchangeRecord;
    public final SmartRefreshLayout smartCustomRefresh;
    public final AppCompatTextView tvDisplayReward;
    public final AppCompatTextView tvDisplayRewardTitle;

    /**
     * Private, so instances exist only after bind has confirmed all four children.
     */
    private FrgExchangeRecordBinding(ConstraintLayout rootView, RecyclerView recyclerExchangeRecord, SmartRefreshLayout smartCustomRefresh, AppCompatTextView tvDisplayReward, AppCompatTextView tvDisplayRewardTitle) {
        this.rootView = rootView;
        this.recyclerExchangeRecord = recyclerExchangeRecord;
        this.smartCustomRefresh = smartCustomRefresh;
        this.tvDisplayReward = tvDisplayReward;
        this.tvDisplayRewardTitle = tvDisplayRewardTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FrgExchangeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned View is the layout root, which bind needs.
     * Attaching happens afterwards through addView, so parent must be non-null when attachToParent
     * is true.
     */
    public static FrgExchangeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_exchange_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the success branch of the previous one, and id is set just before
     * each, so a failure leaves id naming that exact view. A found view of the wrong class throws
     * ClassCastException at its cast instead.
     */
    public static FrgExchangeRecordBinding bind(View rootView) {
        int id = R.id.recycler_exchange_record;
        RecyclerView recyclerExchangeRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_exchange_record);
        if (recyclerExchangeRecord != null) {
            id = R.id.smart_custom_refresh;
            SmartRefreshLayout smartCustomRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smart_custom_refresh);
            if (smartCustomRefresh != null) {
                id = R.id.tv_display_reward;
                AppCompatTextView tvDisplayReward = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_display_reward);
                if (tvDisplayReward != null) {
                    id = R.id.tv_display_reward_title;
                    AppCompatTextView tvDisplayRewardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_display_reward_title);
                    if (tvDisplayRewardTitle != null) {
                        // Reached only when all four lookups succeeded; the root cast throws
                        // ClassCastException if the top view is not a ConstraintLayout.
                        return new FrgExchangeRecordBinding((ConstraintLayout) rootView, recyclerExchangeRecord, smartCustomRefresh, tvDisplayReward, tvDisplayRewardTitle);
                    }
                }
            }
        }
        // Example: if the list and refresh layout exist but tv_display_reward does not, the chain
        // stops at the third check with id equal to R.id.tv_display_reward, and
        // tv_display_reward_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
