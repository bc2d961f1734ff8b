/*
 * Collects typed references to the views of the frg_home layout so that callers can reach them
 * without looking each one up again. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required child by resource ID, one after another, and stops at the first one
 * that is absent, naming it in a NullPointerException. When every lookup succeeds it builds one
 * instance whose fields are all final and non-null, with the root narrowed to ConstraintLayout.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.telrano.jinsha_project.R;

/**
 * Instances cannot change: the only constructor is private, every field is final, and bind is the
 * only code here that creates one, so each binding refers to a single inflated copy of frg_home.
 */
public final class FrgHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHomeTop;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final LinearLayout homeDataViewLayout;

  @NonNull
  public final AppCompatImageView homeLeftLogo;

  @NonNull
  public final NestedScrollView homeNestedScrollview;

  @NonNull
  public final LinearLayout homeNoticeLayout;

  @NonNull
  public final AppCompatTextView homeScanAnother;

  @NonNull
  public final LinearLayout homeScanLayout;

  @NonNull
  public final AppCompatImageView homeTopMsg;

  @NonNull
  public final AppCompatTextView homeTopName;

  @NonNull
  public final LinearLayout homeTopPlaceholder;

  @NonNull
  public final AppCompatImageView ivHomeService;

  @NonNull
  public final AppCompatImageView ivStoryBrand;

  @NonNull
  public final LinearLayout layoutTopHome;

  /**
   * The binding attaches no adapter or layout manager, and a RecyclerView without a layout manager
   * shows no items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final AppCompatTextView tvBrandStoryTitle;

  @NonNull
  public final AppCompatTextView tvHomeNews;

  @NonNull
  public final AppCompatTextView tvMonthBuyMoney;

  @NonNull
  public final AppCompatTextView tvMonthInQuantity;

  @NonNull
  public final AppCompatTextView tvMonthRebate;

  @NonNull
  public final AppCompatTextView tvNoticeName;

  @NonNull
  public final AppCompatTextView tvTotalBuyMoney;

  @NonNull
  public final AppCompatTextView tvTotalInQuantity;

  @NonNull
  public final AppCompatTextView tvTotalRebate;

  @NonNull
  public final AppCompatTextView tvYearOutScanNum;

  @NonNull
  public final AppCompatTextView tvYearScanNum;

  /**
   * Only bind calls this, and the arguments must come in the same order as the fields; many
   * neighbouring parameters share the type AppCompatTextView, so swapping two of them would still
   * compile and would wire text into the wrong view.
   */
  private FrgHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHomeTop, @NonNull Banner homeBanner,
      @NonNull LinearLayout homeDataViewLayout, @NonNull AppCompatImageView homeLeftLogo,
      @NonNull NestedScrollView homeNestedScrollview, @NonNull LinearLayout homeNoticeLayout,
      @NonNull AppCompatTextView homeScanAnother, @NonNull LinearLayout homeScanLayout,
      @NonNull AppCompatImageView homeTopMsg, @NonNull AppCompatTextView homeTopName,
      @NonNull LinearLayout homeTopPlaceholder, @NonNull AppCompatImageView ivHomeService,
      @NonNull AppCompatImageView ivStoryBrand, @NonNull LinearLayout layoutTopHome,
      @NonNull RecyclerView recyclerBrand, @NonNull AppCompatTextView tvBrandStoryTitle,
      @NonNull AppCompatTextView tvHomeNews, @NonNull AppCompatTextView tvMonthBuyMoney,
      @NonNull AppCompatTextView tvMonthInQuantity, @NonNull AppCompatTextView tvMonthRebate,
      @NonNull AppCompatTextView tvNoticeName, @NonNull AppCompatTextView tvTotalBuyMoney,
      @NonNull AppCompatTextView tvTotalInQuantity, @NonNull AppCompatTextView tvTotalRebate,
      @NonNull AppCompatTextView tvYearOutScanNum, @NonNull AppCompatTextView tvYearScanNum) {
    this.rootView = rootView;
    this.constraintHomeTop = constraintHomeTop;
    this.homeBanner = homeBanner;
    this.homeDataViewLayout = homeDataViewLayout;
    this.homeLeftLogo = homeLeftLogo;
    this.homeNestedScrollview = homeNestedScrollview;
    this.homeNoticeLayout = homeNoticeLayout;
    this.homeScanAnother = homeScanAnother;
    this.homeScanLayout = homeScanLayout;
    this.homeTopMsg = homeTopMsg;
    this.homeTopName = homeTopName;
    this.homeTopPlaceholder = homeTopPlaceholder;
    this.ivHomeService = ivHomeService;
    this.ivStoryBrand = ivStoryBrand;
    this.layoutTopHome = layoutTopHome;
    this.recyclerBrand = recyclerBrand;
    this.tvBrandStoryTitle = tvBrandStoryTitle;
    this.tvHomeNews = tvHomeNews;
    this.tvMonthBuyMoney = tvMonthBuyMoney;
    this.tvMonthInQuantity = tvMonthInQuantity;
    this.tvMonthRebate = tvMonthRebate;
    this.tvNoticeName = tvNoticeName;
    this.tvTotalBuyMoney = tvTotalBuyMoney;
    this.tvTotalInQuantity = tvTotalInQuantity;
    this.tvTotalRebate = tvTotalRebate;
    this.tvYearOutScanNum = tvYearOutScanNum;
    this.tvYearScanNum = tvYearScanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was handed to bind, so a caller can pass it on, for example as the
    // content view.
    return rootView;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the root of frg_home are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below; passing parent
    // here still lets LayoutInflater build layout params for the root that match the parent's
    // type.
    View root = inflater.inflate(R.layout.frg_home, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing view throws only after root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a frg_home layout: the children are searched for below it, and
   * after every lookup succeeds it is cast to ConstraintLayout, which throws ClassCastException
   * for any other root type.
   */
  @NonNull
  public static FrgHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return inside it, so
    // control reaches the throw only when a view is missing.
    missingId: {
      // Lookups run in the written order, and only the first missing view is reported: if both
      // home_banner and tv_home_news are absent, the message names home_banner.
      id = R.id.constraint_home_top;
      // findChildViewById returns null when no view below rootView has this ID; the result type is
      // taken from the variable, so a view of another class with this ID throws ClassCastException
      // here instead of producing null.
      ConstraintLayout constraintHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintHomeTop == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_data_view_layout;
      LinearLayout homeDataViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDataViewLayout == null) {
        break missingId;
      }

      id = R.id.home_left_logo;
      AppCompatImageView homeLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftLogo == null) {
        break missingId;
      }

      id = R.id.home_nested_scrollview;
      NestedScrollView homeNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScrollview == null) {
        break missingId;
      }

      id = R.id.home_notice_layout;
      LinearLayout homeNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeLayout == null) {
        break missingId;
      }

      id = R.id.home_scan_another;
      AppCompatTextView homeScanAnother = ViewBindings.findChildViewById(rootView, id);
      if (homeScanAnother == null) {
        break missingId;
      }

      id = R.id.home_scan_layout;
      LinearLayout homeScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeScanLayout == null) {
        break missingId;
      }

      id = R.id.home_top_msg;
      AppCompatImageView homeTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopMsg == null) {
        break missingId;
      }

      id = R.id.home_top_name;
      AppCompatTextView homeTopName = ViewBindings.findChildViewById(rootView, id);
      if (homeTopName == null) {
        break missingId;
      }

      id = R.id.home_top_placeholder;
      LinearLayout homeTopPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (homeTopPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_home_service;
      AppCompatImageView ivHomeService = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeService == null) {
        break missingId;
      }

      id = R.id.iv_story_brand;
      AppCompatImageView ivStoryBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryBrand == null) {
        break missingId;
      }

      id = R.id.layout_top_home;
      LinearLayout layoutTopHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopHome == null) {
        break missingId;
      }

      id = R.id.recycler_brand;
      RecyclerView recyclerBrand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_story_title;
      AppCompatTextView tvBrandStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandStoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_news;
      AppCompatTextView tvHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNews == null) {
        break missingId;
      }

      id = R.id.tv_month_buy_money;
      AppCompatTextView tvMonthBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthBuyMoney == null) {
        break missingId;
      }

      id = R.id.tv_month_in_quantity;
      AppCompatTextView tvMonthInQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthInQuantity == null) {
        break missingId;
      }

      id = R.id.tv_month_rebate;
      AppCompatTextView tvMonthRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRebate == null) {
        break missingId;
      }

      id = R.id.tv_notice_name;
      AppCompatTextView tvNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeName == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_money;
      AppCompatTextView tvTotalBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_in_quantity;
      AppCompatTextView tvTotalInQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate;
      AppCompatTextView tvTotalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebate == null) {
        break missingId;
      }

      id = R.id.tv_year_out_scan_num;
      AppCompatTextView tvYearOutScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOutScanNum == null) {
        break missingId;
      }

      id = R.id.tv_year_scan_num;
      AppCompatTextView tvYearScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYearScanNum == null) {
        break missingId;
      }

      // Reached only after all 26 child lookups have found a view, so every argument is non-null.
      return new FrgHomeBinding((ConstraintLayout) rootView, constraintHomeTop, homeBanner,
          homeDataViewLayout, homeLeftLogo, homeNestedScrollview, homeNoticeLayout,
          homeScanAnother, homeScanLayout, homeTopMsg, homeTopName, homeTopPlaceholder,
          ivHomeService, ivStoryBrand, layoutTopHome, recyclerBrand, tvBrandStoryTitle,
          tvHomeNews, tvMonthBuyMoney, tvMonthInQuantity, tvMonthRebate, tvNoticeName,
          tvTotalBuyMoney, tvTotalInQuantity, tvTotalRebate, tvYearOutScanNum, tvYearScanNum);
    }
    // getResourceName turns the int ID into its full name, which ends in id/home_banner when that
    // view is the missing one, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout variant that lacks any of these views fails at bind time
    // instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
