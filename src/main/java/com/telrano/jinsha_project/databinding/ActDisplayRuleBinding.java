/*
 * Gives typed access to the thirteen views of the act_display_rule layout: a title bar, a reward
 * card, an example image, a RecyclerView and nine text views. Inflation goes through inflate,
 * which hands the root to bind, and bind alone decides whether a binding can be built. Each lookup
 * happens once, so the fields stay valid for as long as the inflated view tree is used.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBindings;

public final class ActDisplayRuleBinding implements ViewBinding {
    public final CardView cardDisplayReward;
    public final AppCompatImageView ivGoodsExample;
    public final RecyclerView recyclerGoodsList;
    public final BaseTitleBarView ruleTitleBarView;
    /**
     * Returned by getRoot; it is the only private field, since callers reach the root view through
     * the ViewBinding interface method.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvAmountReward;
    public final AppCompatTextView tvCountTime;
    public final AppCompatTextView tvCountTimeTitle;
    public final AppCompatTextView tvDisplayPlans;
    public final AppCompatTextView tvDisplayPlansTitle;
    public final AppCompatTextView tvGoodsExample;
    public final AppCompatTextView tvGoodsTitle;
    public final AppCompatTextView tvRewardTitle;
    public final AppCompatTextView tvRuleName;

    /**
     * Argument order matches both the field list and the lookup order in bind; adding a view means
     * keeping all three in step.
     */
    private ActDisplayRuleBinding(ConstraintLayout rootView2, CardView cardDisplayReward2, AppCompatImageView ivGoodsExample2, RecyclerView recyclerGoodsList2, BaseTitleBarView ruleTitleBarView2, AppCompatTextView tvAmountReward2, AppCompatTextView tvCountTime2, AppCompatTextView tvCountTimeTitle2, AppCompatTextView tvDisplayPlans2, AppCompatTextView tvDisplayPlansTitle2, AppCompatTextView tvGoodsExample2, AppCompatTextView tvGoodsTitle2, AppCompatTextView tvRewardTitle2, AppCompatTextView tvRuleName2) {
        this.rootView = rootView2;
        this.cardDisplayReward = cardDisplayReward2;
        this.ivGoodsExample = ivGoodsExample2;
        this.recyclerGoodsList = recyclerGoodsList2;
        this.ruleTitleBarView = ruleTitleBarView2;
        this.tvAmountReward = tvAmountReward2;
        this.tvCountTime = tvCountTime2;
        this.tvCountTimeTitle = tvCountTimeTitle2;
        this.tvDisplayPlans = tvDisplayPlans2;
        this.tvDisplayPlansTitle = tvDisplayPlansTitle2;
        this.tvGoodsExample = tvGoodsExample2;
        this.tvGoodsTitle = tvGoodsTitle2;
        this.tvRewardTitle = tvRewardTitle2;
        this.tvRuleName = tvRuleName2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActDisplayRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActDisplayRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while telling the inflater not to attach gives the root layout
        // parameters from that parent; the addView below then attaches it only when asked.
        View root = inflater.inflate(R.layout.act_display_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even when the root was attached, so a missing view throws after the root is
        // already inside parent.
        return bind(root);
    }

    public static ActDisplayRuleBinding bind(View rootView2) {
        // The thirteen lookups are nested so that the first null falls through every enclosing if
        // straight to the single throw below, skipping the remaining searches.
        int id = R.id.card_display_reward;
        CardView cardDisplayReward2 = (CardView) ViewBindings.findChildViewById(rootView2, R.id.card_display_reward);
        if (cardDisplayReward2 != null) {
            id = R.id.iv_goods_example;
            AppCompatImageView ivGoodsExample2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_goods_example);
            if (ivGoodsExample2 != null) {
                id = R.id.recycler_goods_list;
                // With a repeated id, the match in the earliest child of the root wins.
                RecyclerView recyclerGoodsList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recycler_goods_list);
                if (recyclerGoodsList2 != null) {
                    id = R.id.ruleTitleBarView;
                    BaseTitleBarView ruleTitleBarView2 = (BaseTitleBarView) ViewBindings.findChildViewById(rootView2, R.id.ruleTitleBarView);
                    if (ruleTitleBarView2 != null) {
                        id = R.id.tv_amount_reward;
                        // Each cast assumes the view with that id has the stated class; a mismatch
                        // throws ClassCastException here instead of the NullPointerException
                        // below.
                        AppCompatTextView tvAmountReward2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_amount_reward);
                        if (tvAmountReward2 != null) {
                            id = R.id.tv_count_time;
                            AppCompatTextView tvCountTime2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_count_time);
                            if (tvCountTime2 != null) {
                                id = R.id.tv_count_time_title;
                                // A missing tv_count_time_title, after the six earlier views were
                                // found, leaves id equal to R.id.tv_count_time_title, which is
                                // what the exception reports.
                                AppCompatTextView tvCountTimeTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_count_time_title);
                                if (tvCountTimeTitle2 != null) {
                                    id = R.id.tv_display_plans;
                                    AppCompatTextView tvDisplayPlans2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_plans);
                                    if (tvDisplayPlans2 != null) {
                                        id = R.id.tv_display_plans_title;
                                        // The order of these checks only affects which missing
                                        // view is named when several are absent; on success the
                                        // same binding results.
                                        AppCompatTextView tvDisplayPlansTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_display_plans_title);
                                        if (tvDisplayPlansTitle2 != null) {
                                            id = R.id.tv_goods_example;
                                            AppCompatTextView tvGoodsExample2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_goods_example);
                                            if (tvGoodsExample2 != null) {
                                                id = R.id.tv_goods_title;
                                                AppCompatTextView tvGoodsTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_goods_title);
                                                if (tvGoodsTitle2 != null) {
                                                    id = R.id.tv_reward_title;
                                                    AppCompatTextView tvRewardTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_reward_title);
                                                    if (tvRewardTitle2 != null) {
                                                        id = R.id.tv_rule_name;
                                                        AppCompatTextView tvRuleName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_rule_name);
                                                        if (tvRuleName2 != null) {
                                                            // Every argument is non-null here, and the root is
                                                            // cast to ConstraintLayout, which throws
                                                            // ClassCastException for any other top element.
                                                            return new ActDisplayRuleBinding((ConstraintLayout) rootView2, cardDisplayReward2, ivGoodsExample2, recyclerGoodsList2, ruleTitleBarView2, tvAmountReward2, tvCountTime2, tvCountTimeTitle2, tvDisplayPlans2, tvDisplayPlansTitle2, tvGoodsExample2, tvGoodsTitle2, tvRewardTitle2, tvRuleName2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, so a layout lacking several of these ids shows
        // them one per failed bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
