/*
 * Shows a shop ordering screen: a brand list beside a paged, searchable goods list filtered by the
 * selected brand, plus a draggable cart button. Brand loading runs first and then chains into a
 * first-page goods load. After that, brand taps, searches, pull-to-refresh and load-more each set
 * the shared page, brandCode and keyWords fields and call getGoodsList. Each network call runs on
 * the IO dispatcher inside lifecycleScope and switches to Main before touching views or lists.
 * Adding an item to the cart silently re-runs the brand load, so the cart badge is refreshed from
 * the goods response.
 */
package com.telrano.jinsha_project.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseFragment
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.FrgOrderShoppingBinding
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.BrandTypeBean
import com.telrano.jinsha_project.model.GoodsBean
import com.telrano.jinsha_project.view.activity.GoodsDelActivity
import com.telrano.jinsha_project.view.activity.ShoppingCarActivity
import com.telrano.jinsha_project.view.adapter.OrderGoodAdapter
import com.telrano.jinsha_project.view.adapter.OrderGoodTypeAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class OrderShopFragment : BaseFragment<FrgOrderShoppingBinding>() {
    /**
     * Index into brandTypeList of the selected brand; it survives reloads and is reset to 0 only
     * when it falls outside the new list.
     */
    private var curBrandItem = 0
    /**
     * Set by transferData, so it only affects the title bar if transferData runs before initView.
     */
    private var isActOrderShop = false
    /**
     * Page used for the next goods request; 1 means the list is replaced rather than appended to.
     */
    private var page = 1
    private var brandCode = ""
    private var keyWords = ""
    private var brandTypeList: MutableList<BrandTypeBean> = mutableListOf()
    private val adapter: OrderGoodTypeAdapter by lazy { OrderGoodTypeAdapter() }
    private var goodsList: MutableList<GoodsBean> = mutableListOf()
    private val goodAdapter: OrderGoodAdapter by lazy { OrderGoodAdapter() }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FrgOrderShoppingBinding =
        FrgOrderShoppingBinding.inflate(layoutInflater)


    override fun initView(bundle: Bundle?) {
        initRecycler()
        shoppingCar()
        initSearch()
        if (isActOrderShop) mBinding.orderTitleBarView.setPageBack(true)
    }

    override fun onResume() {
        super.onResume()
        // An empty brand list means the first load has not succeeded yet. Later resumes, such as
        // returning from the cart or a detail screen, only reload the first page of goods for the
        // current brand.
        if (brandTypeList.isEmpty()) {
            getBrandList()
        } else {
            page = 1
            getGoodsList()
        }
    }

    private fun initRecycler() {
        val emptyView = LayoutInflater.from(mBaseActivity).inflate(R.layout.item_empty_message, null)

        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
            .setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip)
            .setText(getString(R.string.txt_order_empty_goods))

        goodAdapter.setEmptyView(emptyView)
        goodAdapter.addChildClickViewIds(R.id.item_good_add_car)
        goodAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_good_add_car) {
                // The item's min_buy_num is sent as the quantity, so one tap adds the minimum
                // purchase amount.
                addCar(goodsList[position].goods_id, goodsList[position].min_buy_num)
            }
        }
        goodAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(mBaseActivity, GoodsDelActivity::class.java).putExtra(
                    "goods_id",
                    goodsList[position].goods_id
                )
            )
        }
        // Exactly one brand is marked checked. The goods list restarts at page 1 under the new
        // brandCode, while the keyword filter is kept.
        adapter.setOnItemClickListener { adapter, view, position ->
            brandTypeList.forEachIndexed { index, mode ->
                mode.isChecked = index == position
            }
            adapter.notifyDataSetChanged()
            curBrandItem = position
            brandCode = brandTypeList[position].brand_code
            page = 1
            getGoodsList()
        }

        mBinding.orderRecyclerType.layoutManager = LinearLayoutManager(mBaseActivity)
        mBinding.orderRecyclerType.adapter = adapter

        mBinding.orderRecyclerGood.layoutManager = LinearLayoutManager(mBaseActivity)
        mBinding.orderRecyclerGood.adapter = goodAdapter

        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mBaseActivity))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mBaseActivity))
        //下拉刷新
        mBinding.smartCustomRefresh.setOnRefreshListener { refreshLayout ->
            page = 1
            getGoodsList()
        }
        //上拉加载
        mBinding.smartCustomRefresh.setOnLoadMoreListener { refreshLayout ->
            if (goodsList.size >= 10) {
                page++
            } else {
                page = 1
            }
            getGoodsList()
        }
    }

    private fun initSearch() {
        mBinding.editSearchKeywords.setOnEditorActionListener { v, actionId, event ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reads the field directly from the view. afterTextChanged below also keeps
                // keyWords current, so the tvSearch button searches with whatever text is typed.
                keyWords = v.text.toString()
                page = 1
                getGoodsList()
                result = true
            }
            result
        }
        mBinding.editSearchKeywords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                keyWords = s.toString()
                // The clear icon is shown only while the field has text.
                visibleOrGone(mBinding.ivDelKeywords, !TextUtils.isEmpty(s.toString()))
            }
        })
        mBinding.ivDelKeywords.setOnClickListener {
            // Setting the text also fires afterTextChanged, which hides the clear icon.
            mBinding.editSearchKeywords.setText("")
            keyWords = ""
            page = 1
            getGoodsList()
        }
        mBinding.tvSearch.setOnClickListener {
            page = 1
            getGoodsList()
        }
    }

    private fun getBrandList(isShowLoading: Boolean = true) {
        if (isShowLoading) showLoading()
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = ApiRepository.getBrandList()
            withContext(Dispatchers.Main) {
                if (isShowLoading) dismissLoading() // 隐藏加载框
                // Only code 10000 is treated as success. Any other code shows the response and
                // skips the goods load, leaving the old goods on screen.
                if (result.code == 10000) {
                    brandTypeList.clear()
                    result.data?.let {
                        it.brand_list?.let { it1 ->
                            brandTypeList.addAll(it1)
                            // Keeps the previous selection across refreshes when it still exists.
                            // If brand_list is null, the list stays empty and brandCode keeps its
                            // old value.
                            if (curBrandItem !in brandTypeList.indices) curBrandItem = 0
                            brandTypeList.getOrNull(curBrandItem)?.let { brand ->
                                brandCode = brand.brand_code
                                brand.isChecked = true
                            }
                        }
                    }
                    adapter.setList(brandTypeList)
                    //加载当前品牌商品
                    page = 1
                    // Passes the same loading flag on, so a silent brand refresh also reloads
                    // goods silently.
                    getGoodsList(isShowLoading)
                } else {
                    CommRespUtils.showResponse(mBaseActivity, result)
                }
            }
        }
    }

    private fun getGoodsList(isShowLoading: Boolean = true) {
        if (isShowLoading) showLoading()
        // Snapshot of the page this request is for. The response handlers compare it against the
        // live page, which other triggers may have changed while the call was running.
        val reqPage = page
        val map = mapOf(
            Pair("page", "$reqPage"),
            Pair("keyword", keyWords),
            Pair("brand_code", brandCode)
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = try {
                ApiRepository.getGoodsList(map)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A failed page rolls back only if no other trigger has moved page since. For
                    // example, if page 3 fails, page returns to 2 and the next load-more asks for
                    // 3 again.
                    if (reqPage > 1 && page == reqPage) page--
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                // Rethrown so coroutineExceptionHandler still sees the failure after the refresh
                // indicators are stopped.
                throw e
            }
            withContext(Dispatchers.Main) {
                if (isShowLoading) dismissLoading() // 隐藏加载框
                mBinding.smartCustomRefresh.finishRefresh() //结束刷新
                mBinding.smartCustomRefresh.finishLoadMore()//结束加载
                if (result.code == 10000) {
                    // The first page replaces the list; later pages append to it.
                    if (reqPage == 1) goodsList.clear()
                    result.data?.let { data ->
                        data.goods_list?.let { goodsList.addAll(it) }
                        // The cart count arrives as a string. Zero hides the badge, while 100 or
                        // more shows 99+ on a different background shape.
                        data.cart_num?.let {
                            visibleOrGone(mBinding.orderCarNum, it.toInt() > 0)
                            mBinding.orderCarNum.text = if (it.toInt() >= 100) "99+" else it
                            mBinding.orderCarNum.background = ContextCompat.getDrawable(
                                mBaseActivity,
                                if (it.toInt() >= 100) R.drawable.shape_red_number else R.drawable.circle_red_shape
                            )
                        }
                    }
                    goodAdapter.setList(goodsList)
                } else {
                    if (reqPage > 1 && page == reqPage) page--
                    CommRespUtils.showResponse(mBaseActivity, result)
                }
            }
        }
    }

    override fun transferData(data: Any) {
        super.transferData(data)
        LogUtils.showLog("Hmy", "transferData data------- $data")
        // Only this exact string switches the title bar back button on.
        if (data == "order_shop") {
            isActOrderShop = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun shoppingCar() {
        // These locals are captured by the touch listener, so their values persist between touch
        // events of one gesture.
        var lastX = 0f
        var lastY = 0f
        var dx = 0f
        var dy = 0f
        var ux = 0f
        var uy = 0f
        var isDragging = false
        //顶部状态栏高度
        val statusBarHeight = DisplayUtils.getStatusBarHeight(mBaseActivity)
        LogUtils.showLog("Hmy", "statusBarHeight------------ $statusBarHeight")
        //悬浮按钮可移动范围
        mBinding.constraintShopCar.setOnTouchListener { view, event ->
            when (event.action) {
                // Records the starting raw screen position. Moves are measured from the previous
                // event, not from where the view was touched.
                MotionEvent.ACTION_DOWN -> {
                    dx = event.rawX
                    dy = event.rawY
                    lastX = dx
                    lastY = dy
                    isDragging = false // 初始状态不拖动
                }

                MotionEvent.ACTION_MOVE -> {
                    ux = event.rawX - lastX
                    uy = event.rawY - lastY

                    // The view's own position plus the finger movement since the last event.
                    var newX = view.x + ux
                    var newY = view.y + uy

                    // 边界检测：确保按钮的左右、上下边不超出屏幕
                    if (newX >= 0 && newX + view.width <= DisplayUtils.getScreenWidth(mBaseActivity)) {
                        view.x = newX
                    }

                    // The vertical range runs from below the status bar to 30dp above the bottom
                    // of the screen.
                    if (newY >= statusBarHeight && newY + view.height <= DisplayUtils.getScreenHeight(mBaseActivity) - DisplayUtils.dpTopx(
                            30f
                        )
                    ) {
                        view.y = newY
                    }

                    // Updated even when the move was rejected, so a blocked move is not carried
                    // into the next event.
                    lastX = event.rawX
                    lastY = event.rawY

                    // Any nonzero movement counts as a drag, so even slight finger jitter cancels
                    // the click on release.
                    if (abs(ux) > 0 || abs(uy) > 0) {
                        isDragging = true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (!isDragging) {
                        // Routes a tap without movement to the click listener below, which opens
                        // the cart.
                        view.performClick()
                    }
                }

                else -> return@setOnTouchListener false
            }
            // Down, move and up are consumed; other actions, such as cancel, return false.
            true
        }
        mBinding.constraintShopCar.setOnClickListener {
            startActivity(Intent(mBaseActivity, ShoppingCarActivity::class.java))
        }
    }

    private fun addCar(goodId: String, num: String) {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = ApiRepository.addCar(
                mapOf(
                    Pair("goods_id", goodId),
                    Pair("goods_num", num)
                )
            )
            withContext(Dispatchers.Main) {
                dismissLoading() // 隐藏加载框
                if (result.code == 10000) {
                    showToast("成功加入购物车")
                    // This also reloads the first page of goods without a loading dialog, which
                    // resets paging and scroll content.
                    getBrandList(false)//更新购物车角标
                } else {
                    CommRespUtils.showResponse(mBaseActivity, result)
                }
            }
        }
    }
}
