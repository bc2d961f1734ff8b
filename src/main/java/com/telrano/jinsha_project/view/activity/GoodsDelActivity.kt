/*
 * Shows one product's detail screen and lets the user add it to the cart or buy it now. initUI
 * reads the goods id from the launching intent and calls getGoodsDetail, which fetches the detail
 * on the IO dispatcher and then, on the main thread, stores goods_info in delInfo and passes the
 * whole bean to showDelData to fill the banner, prices, text fields, web description and coupon
 * row. The add-to-cart and buy-now buttons both open addCarDialog, which does nothing until
 * delInfo has been set. The dialog's confirm button either posts the chosen quantity through
 * addCar or starts OrderCreateActivity with the goods as JSON. The other buttons open the shopping
 * cart screen or a dialog that dials the stored customer phone number.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActGoodsDetailBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.GoodParams
import com.telrano.jinsha_project.model.GoodsDelBean
import com.telrano.jinsha_project.model.GoodsInfoBean
import com.telrano.jinsha_project.model.SpecificateBean
import com.telrano.jinsha_project.view.adapter.GoodSepcificateAdapter
import com.telrano.jinsha_project.view.adapter.GoodsDelCouponAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodsDelActivity : BaseActivity<ActGoodsDetailBinding>() {

    /**
     * Set only after a detail response with code 10000 and a non-null goods_info; addCarDialog
     * checks isInitialized, so taps made before the load finishes are ignored.
     */
    lateinit var delInfo: GoodsInfoBean
    private var dspGoodsId: String = ""
    /**
     * Starts as the intent extra (empty if the extra is absent), is overwritten from the detail
     * response, and is the id that addCar sends.
     */
    var goodsId: String = ""

    /**
     * Posts goods_id and the quantity string to ApiRepository.addCar on the IO dispatcher, then
     * switches to Main to hide the loading view and show a toast when the code is 10000, or hand
     * the response to CommRespUtils otherwise. On this path dismissLoading runs only once a
     * response has arrived. A thrown error goes to coroutineExceptionHandler instead.
     */
    private fun addCar(goodsNum: String) {
        showLoading()
        val map = mapOf(
            "goods_id" to goodsId,
            "goods_num" to goodsNum,
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = ApiRepository.addCar(map)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.code == 10000) {
                    showToast("成功加入购物车")
                } else {
                    CommRespUtils.showResponse(mContext, response)
                }
            }
        }
    }

    /**
     * from 0 (the default) means add to cart and any other value means buy now. It picks both the
     * confirm button's text and what that button does.
     */
    private fun addCarDialog(from: Int = 0) {
        if (!::delInfo.isInitialized) return
        val carDialog = BottomSheetDialog(mContext)
        val carDialogView = layoutInflater.inflate(R.layout.dialog_add_good_car, null)
        carDialog.setContentView(carDialogView)
        // Looks up the bottom sheet's container so its default background can be replaced with a
        // rounded-top drawable; if the lookup returns null, the ?. call skips this step.
        val bottomSheet = carDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.background = ContextCompat.getDrawable(mContext, R.drawable.border_white_top_10)
        val logo = carDialogView.findViewById<AppCompatImageView>(R.id.item_order_good_logo)
        val name = carDialogView.findViewById<AppCompatTextView>(R.id.item_order_good_name)
        val stock = carDialogView.findViewById<AppCompatTextView>(R.id.item_order_good_ml)
        val preferPriceTitle = carDialogView.findViewById<AppCompatTextView>(R.id.tv_prefer_price_title)
        val preferPrice = carDialogView.findViewById<AppCompatTextView>(R.id.tv_prefer_price)
        val originalPrice = carDialogView.findViewById<AppCompatTextView>(R.id.tv_origin_price)
        val title = carDialogView.findViewById<AppCompatTextView>(R.id.add_car_post)
        title.text = getString(if (from == 0) R.string.txt_goods_add_shop_car else R.string.txt_goods_buy_now)
        GlideUtils.loadImgWithGlideFitCenterWithCorner(
            mContext,
            delInfo.cover_img,
            R.color.color_f5f5f5,
            logo,
            DisplayUtils.dpTopx(10f)
        )
        name.text = delInfo.goods_name
        stock.text = "库存: ${delInfo.stock}"
        // Shows preferential_price, or original_price when it is empty, with original_price beside
        // it. The preferential-price title is visible only when preferential_price is non-empty.
        preferPrice.text = "¥${delInfo.preferential_price.takeUnless { it.isNullOrEmpty() } ?: delInfo.original_price}"
        originalPrice.text = if (delInfo.preferential_price.isNullOrEmpty()) "" else "¥${delInfo.original_price}"
        preferPriceTitle.visibleOrGone(delInfo.preferential_price.isNullOrEmpty().not())

        // The spec list holds one entry, spec_val, already checked. The click listener marks only
        // the tapped index as checked and redraws the whole list.
        val list = mutableListOf(
            SpecificateBean(delInfo.spec_val, true)
        )
        val adapter = GoodSepcificateAdapter()
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            list.forEachIndexed { index, specificateBean ->
                specificateBean.isChecked = index == position
            }
            adapter.notifyDataSetChanged()
        }
        val recyclerMl = carDialogView.findViewById<RecyclerView>(R.id.recycler_ml)
        recyclerMl.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerMl.adapter = adapter
        recyclerMl.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 10dp gap under each spec item.
                outRect.bottom = DisplayUtils.dpTopx(10f)
            }
        })
        val numAdd = carDialogView.findViewById<AppCompatTextView>(R.id.goods_num_add)
        val numReduce = carDialogView.findViewById<AppCompatTextView>(R.id.goods_num_reduce)
        val numShow = carDialogView.findViewById<AppCompatTextView>(R.id.goods_num_show)
        // The quantity starts at min_buy_num, parsed to Int. curNum is captured by both step
        // buttons and the confirm button, so all three share the same count.
        numShow.text = delInfo.min_buy_num
        var curNum = delInfo.min_buy_num.toInt()
        // When if_multiple_purchase is "1", steps go in multiples of min_buy_num: with a minimum
        // of 6, taps give 6, 12, 18. Otherwise the step is 1: 6, 7, 8.
        numAdd.setOnClickListener {
            if (delInfo.if_multiple_purchase == "1") {
                curNum += delInfo.min_buy_num.toInt()
            } else {
                curNum++
            }
            numShow.text = curNum.toString()
        }
        numReduce.setOnClickListener {
            // Decreasing is refused with a toast when curNum is already at or below min_buy_num.
            // So in multiple mode 12 drops to 6 and stops there, and in single mode 7 drops to 6
            // and stops.
            if (curNum <= delInfo.min_buy_num.toInt()) {
                showToast("购买数量不能低于起购量")
                return@setOnClickListener
            }
            if (delInfo.if_multiple_purchase == "1") {
                curNum -= delInfo.min_buy_num.toInt()
            } else {
                curNum--
            }
            numShow.text = curNum.toString()
        }
        // In cart mode the quantity goes to addCar. In buy-now mode a one-element GoodParams list
        // is serialized with Gson as "goods_info" and sent with "from" = "2" to
        // OrderCreateActivity. In both modes the dialog closes right away, without waiting for
        // addCar's response.
        title.setOnClickListener {
            if (from == 0) {
                addCar(curNum.toString())
            } else {
                val goodList = mutableListOf(
                    GoodParams(delInfo.goods_id, curNum.toString())
                )
                val intent = Intent(mContext, OrderCreateActivity::class.java)
                intent.putExtra("from", "2")
                intent.putExtra("goods_info", Gson().toJson(goodList))
                startActivity(intent)
            }
            carDialog.dismiss()
        }
        carDialogView.findViewById<AppCompatImageView>(R.id.dialog_goods_close).setOnClickListener {
            carDialog.dismiss()
        }
        carDialog.show()
    }

    /**
     * Requests the detail for the current goodsId. On code 10000 with non-null data, it sets
     * delInfo when goods_info is present, refreshes goodsId and renders through showDelData. With
     * null data the loading view is hidden and nothing is drawn. Any other code is passed to
     * CommRespUtils.
     */
    private fun getGoodsDetail() {
        showLoading()
        val map = mapOf(
            "goods_id" to goodsId,
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = ApiRepository.getGoodsDetail(map)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.code == 10000) {
                    response.data?.let { data ->
                        data.goods_info?.let {
                            delInfo = it
                        }
                        goodsId = data.goods_info?.goods_id.toString()
                        showDelData(data)
                    }
                } else {
                    CommRespUtils.showResponse(mContext, response)
                }
            }
        }
    }


    private fun initBanner(banners: List<String>) {
        // 初始化轮播图
        mBinding.goodsDetailBanner.setAdapter(object : BannerImageAdapter<String>(banners) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                // Each banner URL is loaded with Glide into the holder's image view, with a
                // solid-color thumbnail shown while the real image loads.
                Glide.with(holder.itemView)
                    .load(data)
                    .thumbnail(Glide.with(holder.itemView).load(R.color.color_f5f5f5))
                    .into(holder.imageView)
            }
        })

        // 添加指示器
        mBinding.goodsDetailBanner.setIndicator(CircleIndicator(mContext))
        mBinding.goodsDetailBanner.setIndicatorSelectedColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.goodsDetailBanner.setIndicatorNormalColor(ContextCompat.getColor(mContext, R.color.color_707070))
        // Selected and normal indicator dots are both 8dp wide, so only color tells them apart:
        // white versus color_707070. Dots are spaced 10dp apart.
        mBinding.goodsDetailBanner.setIndicatorSelectedWidth(DisplayUtils.dpTopx(8f))
        mBinding.goodsDetailBanner.setIndicatorNormalWidth(DisplayUtils.dpTopx(8f))
        mBinding.goodsDetailBanner.setIndicatorSpace(DisplayUtils.dpTopx(10f))
    }

    private fun loadHtmlWithImages(html: String) {
        val imageGetter = Html.ImageGetter { source ->
            val drawable: Drawable = ContextCompat.getDrawable(mContext, android.R.drawable.ic_menu_gallery)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            Glide.with(mContext).asDrawable().load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    replaceDrawable(drawable,resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            drawable
        }

        mBinding.tvDelRichText.text = Html.fromHtml(html, imageGetter, null)
    }

    /**
     * Copies the current rich text into a SpannableStringBuilder and finds every ImageSpan whose
     * drawable is the very same instance as oldDrawable (=== compares identity, not equality).
     * Each match is swapped for a new ImageSpan of newDrawable over the same start, end and flags.
     * Non-matching spans are left alone. The rebuilt text is then set through runOnUiThread, so
     * the call may come from any thread.
     */
    fun replaceDrawable(oldDrawable: Drawable, newDrawable: Drawable) {

        val spannableString = SpannableStringBuilder(mBinding.tvDelRichText.text)
        val drawableSpans = spannableString.getSpans(0, spannableString.length, ImageSpan::class.java)
        for (drawableSpan in drawableSpans) {
            if (drawableSpan.drawable === oldDrawable) {
                val start = spannableString.getSpanStart(drawableSpan)
                val end = spannableString.getSpanEnd(drawableSpan)
                val flags = spannableString.getSpanFlags(drawableSpan)
                spannableString.removeSpan(drawableSpan)
                spannableString.setSpan(ImageSpan(newDrawable), start, end, flags)
            }
        }

        runOnUiThread {
            mBinding.tvDelRichText.text = spannableString
        }
    }

    /**
     * Builds a centered, full-width, wrap-height dialog that closes on back or an outside tap.
     */
    private fun showCustomerPhoneDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_customer_phone)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            val layoutParams = it.attributes
            layoutParams?.gravity = Gravity.CENTER
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }
        dialog.findViewById<AppCompatImageView>(R.id.iv_customer_phone).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
            // dialog closes whether or not a stored number exists.
            SharePreUtils.getCustomerPhone(mContext)?.let { phone ->
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                startActivity(intent)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Fills the screen from a GoodsDelBean, skipping each section whose field is null. Prices use
     * the same rule as the cart dialog. For example, with preferential "88" and original "100" the
     * main price shows 88, the origin field shows 100 and the title is visible. With preferential
     * empty, the main price shows 100, the origin field is blank and the title is gone.
     */
    @SuppressLint("SetTextI18n")
    fun showDelData(bean: GoodsDelBean) {
        bean.goods_img?.let { initBanner(it) }
        bean.goods_info?.let { good ->
            mBinding.tvDelPreferentialPrice.text = good.preferential_price.takeUnless { it.isNullOrEmpty() } ?: good.original_price
            mBinding.tvDelOriginPrice.text = if (good.preferential_price.isNullOrEmpty()) "" else good.original_price
            mBinding.tvPreferPriceTitle.visibleOrGone(good.preferential_price.isNullOrEmpty().not())
            mBinding.tvDelGoodsName.text = good.goods_name
            mBinding.tvDelCompanyName.text = "经销商: ${good.company_name}"
            mBinding.tvDelStock.text = "库存: ${good.stock}"
            mBinding.tvDelMonthSales.text = "月销: ${good.month_sales}"
            // Setting a WebViewClient keeps any page navigation inside this WebView. The
            // description HTML is then loaded with a null base URL.
            mBinding.webGoodsDetail.webViewClient = WebViewClient()
            mBinding.webGoodsDetail.settings.javaScriptEnabled = true
            mBinding.webGoodsDetail.loadDataWithBaseURL(null, good.description, "text/html", "UTF-8", null)
        }
        // A non-empty coupon list is shown in a horizontal list with a 10dp right gap per item. An
        // empty list hides the RecyclerView. A null list leaves it untouched.
        bean.coupon_list?.let { couponList ->
            if (couponList.isNotEmpty()) {
                val adapter = GoodsDelCouponAdapter()
                adapter.setList(couponList)
                mBinding.recyclerDelCoupon.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                mBinding.recyclerDelCoupon.adapter = adapter
                mBinding.recyclerDelCoupon.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.right = DisplayUtils.dpTopx(10f)
                    }
                })
            } else {
                mBinding.recyclerDelCoupon.gone()
            }
        }
    }


    override fun viewBinding(): ActGoodsDetailBinding = ActGoodsDetailBinding.inflate(layoutInflater)

    override fun initUI() {
        // goodsId must be read before getGoodsDetail, because the request map is built from it.
        goodsId = intent.getStringExtra("goods_id").orEmpty()
        getGoodsDetail()
        // The four buttons register the activity itself as listener, and their clicks reach
        // onViewClick through the base class.
        mBinding.goodsAddCar.setOnClickListener(this)
        mBinding.goodsBuyNow.setOnClickListener(this)
        mBinding.tvDelShoppingCar.setOnClickListener(this)
        mBinding.tvServiceCenter.setOnClickListener(this)
    }

    /**
     * Dispatches by view identity: the cart button opens the dialog in mode 0, buy-now in mode 1,
     * the cart label opens ShoppingCarActivity, and the service label shows the phone dialog.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            mBinding.goodsAddCar -> {
                addCarDialog()
            }
            mBinding.goodsBuyNow -> {
                addCarDialog(1)
            }
            mBinding.tvDelShoppingCar -> {
                startActivity(Intent(mContext, ShoppingCarActivity::class.java))
            }
            mBinding.tvServiceCenter -> {
                showCustomerPhoneDialog()
            }
        }
    }

}
