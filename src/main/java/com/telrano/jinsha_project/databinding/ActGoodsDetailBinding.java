/*
 * Holds typed references to nineteen views of the act_goods_detail layout, among them a title bar,
 * a Banner, a coupon RecyclerView, price, sales and stock text views, a WebView and the bottom
 * action texts, so screen code needs no repeated id lookups. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup has returned a view. The first id that cannot be found ends
 * the lookup and is reported by resource name in a NullPointerException, so a layout edit that
 * drops or renames an id fails at bind time instead of at later use.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

/**
 * The constructor is private and every field is final, so instances come only from bind and stay
 * tied to the views found at that moment; inflating the layout again needs a new binding.
 */
public final class ActGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to ConstraintLayout only after all
   * nineteen lookups succeed, so a root of another type fails there with ClassCastException rather
   * than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goodTopDesc;

  @NonNull
  public final AppCompatTextView goodsAddCar;

  @NonNull
  public final LinearLayout goodsBottomLayout;

  @NonNull
  public final AppCompatTextView goodsBuyNow;

  /**
   * Banner comes from the com.youth.banner library, not the Android framework, so its setup calls
   * follow that library's API.
   */
  @NonNull
  public final Banner goodsDetailBanner;

  @NonNull
  public final BaseTitleBarView goodsTitleBarView;

  @NonNull
  public final LinearLayout layoutGoodsDel;

  @NonNull
  public final RecyclerView recyclerDelCoupon;

  @NonNull
  public final AppCompatTextView tvDelCompanyName;

  @NonNull
  public final AppCompatTextView tvDelGoodsName;

  @NonNull
  public final AppCompatTextView tvDelMonthSales;

  @NonNull
  public final AppCompatTextView tvDelOriginPrice;

  @NonNull
  public final AppCompatTextView tvDelPreferentialPrice;

  @NonNull
  public final AppCompatTextView tvDelRichText;

  @NonNull
  public final AppCompatTextView tvDelShoppingCar;

  @NonNull
  public final AppCompatTextView tvDelStock;

  @NonNull
  public final AppCompatTextView tvPreferPriceTitle;

  @NonNull
  public final AppCompatTextView tvServiceCenter;

  /**
   * bind only finds this WebView and applies no settings to it, so any web configuration has to be
   * done by the caller after binding.
   */
  @NonNull
  public final WebView webGoodsDetail;

  /**
   * Stores references only and does no null checks, because bind has already rejected every null
   * lookup before it gets here.
   */
  private ActGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout goodTopDesc,
      @NonNull AppCompatTextView goodsAddCar, @NonNull LinearLayout goodsBottomLayout,
      @NonNull AppCompatTextView goodsBuyNow, @NonNull Banner goodsDetailBanner,
      @NonNull BaseTitleBarView goodsTitleBarView, @NonNull LinearLayout layoutGoodsDel,
      @NonNull RecyclerView recyclerDelCoupon, @NonNull AppCompatTextView tvDelCompanyName,
      @NonNull AppCompatTextView tvDelGoodsName, @NonNull AppCompatTextView tvDelMonthSales,
      @NonNull AppCompatTextView tvDelOriginPrice, @NonNull AppCompatTextView tvDelPreferentialPrice,
      @NonNull AppCompatTextView tvDelRichText, @NonNull AppCompatTextView tvDelShoppingCar,
      @NonNull AppCompatTextView tvDelStock, @NonNull AppCompatTextView tvPreferPriceTitle,
      @NonNull AppCompatTextView tvServiceCenter, @NonNull WebView webGoodsDetail) {
    this.rootView = rootView;
    this.goodTopDesc = goodTopDesc;
    this.goodsAddCar = goodsAddCar;
    this.goodsBottomLayout = goodsBottomLayout;
    this.goodsBuyNow = goodsBuyNow;
    this.goodsDetailBanner = goodsDetailBanner;
    this.goodsTitleBarView = goodsTitleBarView;
    this.layoutGoodsDel = layoutGoodsDel;
    this.recyclerDelCoupon = recyclerDelCoupon;
    this.tvDelCompanyName = tvDelCompanyName;
    this.tvDelGoodsName = tvDelGoodsName;
    this.tvDelMonthSales = tvDelMonthSales;
    this.tvDelOriginPrice = tvDelOriginPrice;
    this.tvDelPreferentialPrice = tvDelPreferentialPrice;
    this.tvDelRichText = tvDelRichText;
    this.tvDelShoppingCar = tvDelShoppingCar;
    this.tvDelStock = tvDelStock;
    this.tvPreferPriceTitle = tvPreferPriceTitle;
    this.tvServiceCenter = tvServiceCenter;
    this.webGoodsDetail = webGoodsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and is not attached anywhere.
   */
  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because inflating with true would return the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view. The
    // parent is still passed so the inflater can give the root matching layout parameters.
    View root = inflater.inflate(R.layout.act_goods_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and reaching the
    // return inside means all views were found. Lookups run top to bottom, so if both
    // goods_add_car and tv_del_stock are absent, only goods_add_car is reported.
    missingId: {
      id = R.id.good_top_desc;
      LinearLayout goodTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodTopDesc == null) {
        break missingId;
      }

      id = R.id.goods_add_car;
      AppCompatTextView goodsAddCar = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddCar == null) {
        break missingId;
      }

      id = R.id.goods_bottom_layout;
      LinearLayout goodsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomLayout == null) {
        break missingId;
      }

      id = R.id.goods_buy_now;
      AppCompatTextView goodsBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (goodsBuyNow == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner;
      // findChildViewById is generic and the target type comes from the variable, so a view with
      // this id but of another class fails here with ClassCastException, not with the missing-view
      // message.
      Banner goodsDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBanner == null) {
        break missingId;
      }

      id = R.id.goodsTitleBarView;
      BaseTitleBarView goodsTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleBarView == null) {
        break missingId;
      }

      id = R.id.layout_goods_del;
      LinearLayout layoutGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDel == null) {
        break missingId;
      }

      id = R.id.recycler_del_coupon;
      RecyclerView recyclerDelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDelCoupon == null) {
        break missingId;
      }

      id = R.id.tv_del_company_name;
      AppCompatTextView tvDelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDelCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_del_goods_name;
      AppCompatTextView tvDelGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDelGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_del_month_sales;
      AppCompatTextView tvDelMonthSales = ViewBindings.findChildViewById(rootView, id);
      if (tvDelMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_del_origin_price;
      AppCompatTextView tvDelOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_del_preferential_price;
      AppCompatTextView tvDelPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_del_rich_text;
      AppCompatTextView tvDelRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvDelRichText == null) {
        break missingId;
      }

      id = R.id.tv_del_shopping_car;
      AppCompatTextView tvDelShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDelShoppingCar == null) {
        break missingId;
      }

      id = R.id.tv_del_stock;
      AppCompatTextView tvDelStock = ViewBindings.findChildViewById(rootView, id);
      if (tvDelStock == null) {
        break missingId;
      }

      id = R.id.tv_prefer_price_title;
      AppCompatTextView tvPreferPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_center;
      AppCompatTextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      id = R.id.web_goods_detail;
      WebView webGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (webGoodsDetail == null) {
        break missingId;
      }

      // Arguments are positional and fourteen of them share the AppCompatTextView type, so
      // swapping two would still compile but put the wrong text views in the fields.
      return new ActGoodsDetailBinding((ConstraintLayout) rootView, goodTopDesc, goodsAddCar,
          goodsBottomLayout, goodsBuyNow, goodsDetailBanner, goodsTitleBarView, layoutGoodsDel,
          recyclerDelCoupon, tvDelCompanyName, tvDelGoodsName, tvDelMonthSales, tvDelOriginPrice,
          tvDelPreferentialPrice, tvDelRichText, tvDelShoppingCar, tvDelStock, tvPreferPriceTitle,
          tvServiceCenter, webGoodsDetail);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.telrano.jinsha_project:id/tv_del_stock", so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
