/*
 * Ties the act_start_rated_terminal layout to typed references for its cards, constraint
 * containers, scroll and linear containers, lists, title bar and text views. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds each
 * required child by id in a fixed order and only then calls the private constructor, so every
 * public field holds a found view. If a lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, and no binding object is made.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

/**
 * Implements ViewBinding, so code written against that interface can reach this screen's top view
 * through getRoot without knowing the concrete class.
 */
public final class ActStartRatedTerminalBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot. It is the same view
   * passed to bind, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is final and assigned once in the constructor from bind's
   * lookups. Each one is therefore non-null and keeps pointing at the same view object for as long
   * as the binding lives.
   */
  @NonNull
  public final CardView cardClDesc;

  @NonNull
  public final CardView cardGoShopping;

  @NonNull
  public final CardView cardRequireContent;

  @NonNull
  public final CardView cardShowStarLevel;

  @NonNull
  public final CardView cardStarReward;

  @NonNull
  public final ConstraintLayout constraintRequire;

  @NonNull
  public final ConstraintLayout constraintStarLevel;

  @NonNull
  public final ConstraintLayout constraintStarReward;

  @NonNull
  public final HorizontalScrollView horizontalRequire;

  @NonNull
  public final LinearLayout layoutEmployeeShow;

  @NonNull
  public final LinearLayout layoutNumCount;

  @NonNull
  public final LinearLayout layoutQuire;

  @NonNull
  public final RecyclerView recyclerDisplayTask;

  @NonNull
  public final RecyclerView recyclerStar;

  /**
   * The declared type of each field also decides the cast applied when bind assigns its lookup
   * result. If the view under starTitleBarView's id is not a BaseTitleBarView, bind fails with
   * ClassCastException instead of the named NullPointerException.
   */
  @NonNull
  public final BaseTitleBarView starTitleBarView;

  @NonNull
  public final AppCompatTextView tvActivityTime;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBoxNum;

  @NonNull
  public final AppCompatTextView tvDisplayAmount;

  @NonNull
  public final AppCompatTextView tvDisplayAmountUnit;

  @NonNull
  public final AppCompatTextView tvNextString;

  @NonNull
  public final AppCompatTextView tvRetailerName;

  @NonNull
  public final AppCompatTextView tvRewardTotalPrice;

  @NonNull
  public final AppCompatTextView tvRewardTotalUntil;

  @NonNull
  public final AppCompatTextView tvRewardsDisplay;

  @NonNull
  public final AppCompatTextView tvRuleContent;

  @NonNull
  public final AppCompatTextView tvShowStarLevel;

  @NonNull
  public final AppCompatTextView tvStarAmount;

  @NonNull
  public final AppCompatTextView tvStarAmountUnit;

  @NonNull
  public final AppCompatTextView tvTitleCl;

  @NonNull
  public final AppCompatTextView tvTitleRequire;

  @NonNull
  public final AppCompatTextView tvTitleStarReward;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. Many parameters
   * share a type, as in the CardView and AppCompatTextView runs, so swapping two of them would
   * still compile yet bind the wrong views. Keep this order in step with the assignments below and
   * with the argument list in bind.
   */
  private ActStartRatedTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardClDesc, @NonNull CardView cardGoShopping,
      @NonNull CardView cardRequireContent, @NonNull CardView cardShowStarLevel,
      @NonNull CardView cardStarReward, @NonNull ConstraintLayout constraintRequire,
      @NonNull ConstraintLayout constraintStarLevel, @NonNull ConstraintLayout constraintStarReward,
      @NonNull HorizontalScrollView horizontalRequire, @NonNull LinearLayout layoutEmployeeShow,
      @NonNull LinearLayout layoutNumCount, @NonNull LinearLayout layoutQuire,
      @NonNull RecyclerView recyclerDisplayTask, @NonNull RecyclerView recyclerStar,
      @NonNull BaseTitleBarView starTitleBarView, @NonNull AppCompatTextView tvActivityTime,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvBoxNum,
      @NonNull AppCompatTextView tvDisplayAmount, @NonNull AppCompatTextView tvDisplayAmountUnit,
      @NonNull AppCompatTextView tvNextString, @NonNull AppCompatTextView tvRetailerName,
      @NonNull AppCompatTextView tvRewardTotalPrice, @NonNull AppCompatTextView tvRewardTotalUntil,
      @NonNull AppCompatTextView tvRewardsDisplay, @NonNull AppCompatTextView tvRuleContent,
      @NonNull AppCompatTextView tvShowStarLevel, @NonNull AppCompatTextView tvStarAmount,
      @NonNull AppCompatTextView tvStarAmountUnit, @NonNull AppCompatTextView tvTitleCl,
      @NonNull AppCompatTextView tvTitleRequire, @NonNull AppCompatTextView tvTitleStarReward) {
    this.rootView = rootView;
    this.cardClDesc = cardClDesc;
    this.cardGoShopping = cardGoShopping;
    this.cardRequireContent = cardRequireContent;
    this.cardShowStarLevel = cardShowStarLevel;
    this.cardStarReward = cardStarReward;
    this.constraintRequire = constraintRequire;
    this.constraintStarLevel = constraintStarLevel;
    this.constraintStarReward = constraintStarReward;
    this.horizontalRequire = horizontalRequire;
    this.layoutEmployeeShow = layoutEmployeeShow;
    this.layoutNumCount = layoutNumCount;
    this.layoutQuire = layoutQuire;
    this.recyclerDisplayTask = recyclerDisplayTask;
    this.recyclerStar = recyclerStar;
    this.starTitleBarView = starTitleBarView;
    this.tvActivityTime = tvActivityTime;
    this.tvAmount = tvAmount;
    this.tvBoxNum = tvBoxNum;
    this.tvDisplayAmount = tvDisplayAmount;
    this.tvDisplayAmountUnit = tvDisplayAmountUnit;
    this.tvNextString = tvNextString;
    this.tvRetailerName = tvRetailerName;
    this.tvRewardTotalPrice = tvRewardTotalPrice;
    this.tvRewardTotalUntil = tvRewardTotalUntil;
    this.tvRewardsDisplay = tvRewardsDisplay;
    this.tvRuleContent = tvRuleContent;
    this.tvShowStarLevel = tvShowStarLevel;
    this.tvStarAmount = tvStarAmount;
    this.tvStarAmountUnit = tvStarAmountUnit;
    this.tvTitleCl = tvTitleCl;
    this.tvTitleRequire = tvTitleRequire;
    this.tvTitleStarReward = tvTitleStarReward;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, which narrows the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so LayoutInflater has no container to
   * build LayoutParams from and the root's layout_ attributes are dropped. The returned root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActStartRatedTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartRatedTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so LayoutInflater can build matching LayoutParams for the
    // root. Attaching is refused here and done below instead, because inflate with attach set
    // returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.act_start_rated_terminal, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. A null parent throws NullPointerException here before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout whose descendants carry all the ids below. Lookups go
   * through ViewBindings.findChildViewById, which searches under rootView, and each result is
   * checked before the next lookup starts.
   */
  @NonNull
  public static ActStartRatedTerminalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still set to the id that failed. Because lookups run in this fixed order, only
    // the first absent view is reported even when several are absent.
    missingId: {
      id = R.id.card_cl_desc;
      // findChildViewById is generic, so its result is cast to CardView on assignment. A view of
      // some other class under this id throws ClassCastException at this point.
      CardView cardClDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardClDesc == null) {
        break missingId;
      }

      // Example: with card_cl_desc present and card_go_shopping absent, id is set to
      // card_go_shopping's value and the lookup returns null. The break fires, and the exception
      // message ends with a name of the form package:id/card_go_shopping.
      id = R.id.card_go_shopping;
      CardView cardGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (cardGoShopping == null) {
        break missingId;
      }

      id = R.id.card_require_content;
      CardView cardRequireContent = ViewBindings.findChildViewById(rootView, id);
      if (cardRequireContent == null) {
        break missingId;
      }

      id = R.id.card_show_star_level;
      CardView cardShowStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardShowStarLevel == null) {
        break missingId;
      }

      id = R.id.card_star_reward;
      CardView cardStarReward = ViewBindings.findChildViewById(rootView, id);
      if (cardStarReward == null) {
        break missingId;
      }

      id = R.id.constraint_require;
      ConstraintLayout constraintRequire = ViewBindings.findChildViewById(rootView, id);
      if (constraintRequire == null) {
        break missingId;
      }

      id = R.id.constraint_star_level;
      ConstraintLayout constraintStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (constraintStarLevel == null) {
        break missingId;
      }

      id = R.id.constraint_star_reward;
      ConstraintLayout constraintStarReward = ViewBindings.findChildViewById(rootView, id);
      if (constraintStarReward == null) {
        break missingId;
      }

      id = R.id.horizontal_require;
      HorizontalScrollView horizontalRequire = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRequire == null) {
        break missingId;
      }

      id = R.id.layout_employee_show;
      LinearLayout layoutEmployeeShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeShow == null) {
        break missingId;
      }

      id = R.id.layout_num_count;
      LinearLayout layoutNumCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumCount == null) {
        break missingId;
      }

      id = R.id.layout_quire;
      LinearLayout layoutQuire = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuire == null) {
        break missingId;
      }

      id = R.id.recycler_display_task;
      RecyclerView recyclerDisplayTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDisplayTask == null) {
        break missingId;
      }

      id = R.id.recycler_star;
      RecyclerView recyclerStar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStar == null) {
        break missingId;
      }

      id = R.id.starTitleBarView;
      BaseTitleBarView starTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (starTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_activityTime;
      AppCompatTextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      AppCompatTextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_displayAmount;
      AppCompatTextView tvDisplayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayAmount == null) {
        break missingId;
      }

      id = R.id.tv_displayAmountUnit;
      AppCompatTextView tvDisplayAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_nextString;
      AppCompatTextView tvNextString = ViewBindings.findChildViewById(rootView, id);
      if (tvNextString == null) {
        break missingId;
      }

      id = R.id.tv_retailer_name;
      AppCompatTextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_reward_total_price;
      AppCompatTextView tvRewardTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_reward_total_until;
      AppCompatTextView tvRewardTotalUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTotalUntil == null) {
        break missingId;
      }

      id = R.id.tv_rewards_display;
      AppCompatTextView tvRewardsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsDisplay == null) {
        break missingId;
      }

      id = R.id.tv_ruleContent;
      AppCompatTextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_show_star_level;
      AppCompatTextView tvShowStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStarLevel == null) {
        break missingId;
      }

      id = R.id.tv_starAmount;
      AppCompatTextView tvStarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarAmount == null) {
        break missingId;
      }

      id = R.id.tv_starAmountUnit;
      AppCompatTextView tvStarAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStarAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_cl;
      AppCompatTextView tvTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCl == null) {
        break missingId;
      }

      id = R.id.tv_title_require;
      AppCompatTextView tvTitleRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRequire == null) {
        break missingId;
      }

      // Last check; once it passes, every local above is non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      id = R.id.tv_title_star_reward;
      AppCompatTextView tvTitleStarReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStarReward == null) {
        break missingId;
      }

      // The cast relies on the caller passing the layout's ConstraintLayout root, and another root
      // class throws ClassCastException only after all lookups have passed. Arguments must follow
      // the constructor's parameter order exactly.
      return new ActStartRatedTerminalBinding((ConstraintLayout) rootView, cardClDesc,
          cardGoShopping, cardRequireContent, cardShowStarLevel, cardStarReward, constraintRequire,
          constraintStarLevel, constraintStarReward, horizontalRequire, layoutEmployeeShow,
          layoutNumCount, layoutQuire, recyclerDisplayTask, recyclerStar, starTitleBarView,
          tvActivityTime, tvAmount, tvBoxNum, tvDisplayAmount, tvDisplayAmountUnit, tvNextString,
          tvRetailerName, tvRewardTotalPrice, tvRewardTotalUntil, tvRewardsDisplay, tvRuleContent,
          tvShowStarLevel, tvStarAmount, tvStarAmountUnit, tvTitleCl, tvTitleRequire,
          tvTitleStarReward);
    }
    // Reached only via a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception passes through both inflate overloads without a throws
    // clause. A layout that lacks one of these views therefore fails at binding time instead of
    // leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
