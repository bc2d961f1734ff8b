/*
 * Hosts the app's bottom-tab shell: a non-swipeable ViewPager2 of fragments, a custom tab bar
 * whose icons and colours follow the selected page, and a draggable floating service button that
 * opens a call dialog. The user's login type, read once in initUI, decides everything else:
 * employees get a single page and no tab bar or service button, while other users get four tabs
 * plus a customer-phone request whose result is cached in SharePreUtils for the dialog. Tab
 * clicks, onNewIntent and page callbacks all write currentItem and funnel through updateTabUI.
 */
package com.telrano.jinsha_project

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.MainLayoutBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.stringArray
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.view.adapter.AppViewPagerAdapter
import com.telrano.jinsha_project.view.fragment.HomeFragment
import com.telrano.jinsha_project.view.fragment.MeFragment
import com.telrano.jinsha_project.view.fragment.OrderShopFragment
import com.telrano.jinsha_project.view.fragment.WorkBenchFragment
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import com.telrano.jinsha_project.weight.utils.VersionUpdateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlin.math.abs

/**
 * Screen state lives in the fields below and is read by the click, touch and page callbacks
 * registered in initUI.
 */
class MainActivity : BaseActivity<MainLayoutBinding>() {

    /**
     * Index of the shown page; every path that changes the page also writes it here.
     */
    private var currentItem = 0
    /**
     * Timestamp of the last back press that showed the exit toast; 0 means the next press always
     * shows it.
     */
    private var exitTime = 0L
    /**
     * Cached in initUI and read by initViewPager and updateTabUI, so it must be set before either
     * runs.
     */
    private var isEmployeeLogin = false

    /**
     * Indexed in step with unselectedIcons, mTitles and mIcons, so all four lists must keep the
     * same tab order.
     */
    private val selectedIcons = listOf(
        R.mipmap.icon_home_checked,
        R.mipmap.icon_order_checked,
        R.mipmap.icon_work_checked,
        R.mipmap.icon_me_checked
    )
    private val unselectedIcons = listOf(
        R.mipmap.icon_home_uncheck,
        R.mipmap.icon_order_uncheck,
        R.mipmap.icon_work_uncheck,
        R.mipmap.icon_me_uncheck
    )
    /**
     * Stay empty for employee logins because initIcons is skipped, which makes the loop in
     * updateTabUI do nothing.
     */
    private var mTitles: MutableList<AppCompatTextView> = mutableListOf()
    private var mIcons: MutableList<AppCompatImageView> = mutableListOf()

    override fun viewBinding(): MainLayoutBinding = MainLayoutBinding.inflate(layoutInflater)

    override fun initUI() {
        isEmployeeLogin = BaseApplication.getInstance().isEmployeeLogin()

        // Employee mode hides the tab bar and service button and skips icon setup, the touch
        // handler and the phone request.
        if (isEmployeeLogin) {
            mBinding.layoutMainTab.gone()
            mBinding.ivMainService.gone()
        } else {
            initIcons()
            homeService()
            getSettleList()
        }

        // Runs after initIcons so the page callback can repaint tabs that are already collected.
        initViewPager()
        if (RomUtils.isHuawei()) {
            VersionUpdateUtils().checkHuaweiUpdate(mContext)
        }

        mBinding.homeLayout.setOnClickListener(this)
        mBinding.orderLayout.setOnClickListener(this)
        mBinding.workLayout.setOnClickListener(this)
        mBinding.meLayout.setOnClickListener(this)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A second press within 2000 ms closes the screen: a first press at t=10000 stores
                // 10000, then a press at t=11500 gives 1500 and calls finish.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    showToast("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra("show_item")) {  //判断有无extra信息
            val item = intent.getStringExtra("show_item")
            // A missing value falls back to page 0; smoothScroll false switches pages without
            // animation.
            currentItem = (item ?: "0").toInt()
            mBinding.homeViewPager.setCurrentItem(currentItem, false)
        }
    }

    /**
     * Maps each tab layout to a fixed page index in the same order as the fragment list.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)

        when (view) {
            mBinding.homeLayout -> {
                currentItem = 0
                mBinding.homeViewPager.setCurrentItem(currentItem, false)
            }

            mBinding.orderLayout -> {
                currentItem = 1
                mBinding.homeViewPager.setCurrentItem(currentItem, false)
            }

            mBinding.workLayout -> {
                currentItem = 2
                mBinding.homeViewPager.setCurrentItem(currentItem, false)
            }

            mBinding.meLayout -> {
                currentItem = 3
                mBinding.homeViewPager.setCurrentItem(currentItem, false)
            }
        }
        // Repaints directly so the tabs update even if setCurrentItem does not fire
        // onPageSelected.
        updateTabUI(currentItem)
    }

    private fun initIcons() {
        mTitles.clear()
        mTitles.add(mBinding.homeTv)
        mTitles.add(mBinding.orderTv)
        mTitles.add(mBinding.workTv)
        mTitles.add(mBinding.meTv)

        mIcons.clear()
        mIcons.add(mBinding.homeIv)
        mIcons.add(mBinding.orderIv)
        mIcons.add(mBinding.workIv)
        mIcons.add(mBinding.meIv)
    }

    private fun initViewPager() {
        val titles = if (isEmployeeLogin) stringArray(R.array.staff_title_bottom).toMutableList() else
            stringArray(R.array.main_title_bottom).toMutableList()

        // Employees get only WorkBenchFragment, so their page 0 is the workbench, not the home
        // page.
        val fragments = if (isEmployeeLogin) {
            listOf(WorkBenchFragment())
        } else {
            listOf(
                HomeFragment(),
                OrderShopFragment(),
                WorkBenchFragment(),
                MeFragment()
            )
        }

        mBinding.homeViewPager.setAdapter(
            AppViewPagerAdapter(
                this, titles, fragments
            )
        )
        // Swiping is off, so pages change only through tab clicks, onNewIntent or code.
        mBinding.homeViewPager.isUserInputEnabled = false
        mBinding.homeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps currentItem and the tab bar in step with any page change made through the
            // pager.
            override fun onPageSelected(position: Int) {
                currentItem = position
                updateTabUI(position)
            }
        })
    }

    /**
     * Highlights only the tab at position; the service button shows only on page 0 for
     * non-employees.
     */
    private fun updateTabUI(position: Int) {
        for (i in mTitles.indices) {
            val icon: AppCompatImageView = mIcons[i]
            val title: TextView = mTitles[i]

            if (i == position) {
                icon.setImageResource(selectedIcons[i])
                title.setTextColor(ContextCompat.getColor(mContext, R.color.color_e1ab2e))
            } else {
                icon.setImageResource(unselectedIcons[i])
                title.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
        }
        if (position == 0 && !isEmployeeLogin) {
            mBinding.ivMainService.visibleOrGone(true)
        } else {
            mBinding.ivMainService.visibleOrGone(false)
        }
    }

    private fun getSettleList() {
        // The request runs on IO, and the result is handled on Main because it touches views and
        // the dialog context.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getCustomerPhone())
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 with a non-null phone updates the stored number; any other
                    // code is passed to CommRespUtils.
                    if (it.code == 10000) {
                        it.data?.phone?.let { phone ->
                            SharePreUtils.setCustomerPhone(mContext, phone)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun homeService() {
        // These locals are captured by the touch listener and persist across its calls, holding
        // one gesture's state.
        var downX = 0f
        var downY = 0f
        var lastX = 0f
        var lastY = 0f
        var isDragging = false

        mBinding.ivMainService.setOnTouchListener { view, event ->
            when (event.action) {
                // Returning true claims the gesture so the later MOVE and UP events reach this
                // listener.
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    lastX = downX
                    lastY = downY
                    isDragging = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Deltas are measured from the previous event, not from the down point, so
                    // each move adds its own step.
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY

                    // Each axis is clamped on its own: with view.x 50, lastX 100 and rawX 112,
                    // newX is 62 and is applied only if 62 plus the width fits within the screen
                    // width.
                    var newX = view.x + dx
                    var newY = view.y + dy

                    // 限制拖动边界
                    //左右
                    if (newX >= 0 && newX + view.width <= DisplayUtils.getScreenWidth(mContext)) {
                        view.x = newX
                    }
                    //上下
                    if (newY >= DisplayUtils.getStatusBarHeight(mContext)) {
                        val windowManager = Utils.getApp().getSystemService(WINDOW_SERVICE) as WindowManager?
                        // 取不到 WindowManager 时屏幕高度按 -1 处理
                        val screenHeight = if (windowManager == null) {
                            -1
                        } else {
                            Point().apply { windowManager.defaultDisplay.getSize(this) }.y
                        }
                        // newY is applied only between the status bar height and the screen height
                        // minus that height; with screenHeight -1 the test fails and the view
                        // keeps its y.
                        if (newY + view.height <= screenHeight - DisplayUtils.getStatusBarHeight(mContext)) {
                            view.y = newY
                        }
                    }

                    lastX = event.rawX
                    lastY = event.rawY
                    // Any nonzero movement marks a drag, so even a one-pixel shift suppresses the
                    // click on release.
                    if (abs(dx) > 0 || abs(dy) > 0) {
                        isDragging = true
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // Because this listener consumes every event, the click listener below is
                    // reached only through this performClick call.
                    if (!isDragging) {
                        // 如果没有拖动，认为是点击事件
                        view.performClick() // 继续传递点击事件
                    }
                    true
                }

                else -> false
            }
        }
        mBinding.ivMainService.setOnClickListener {
            showCustomerPhoneDialog()
        }
    }

    /**
     * The dialog is centred, full width and as tall as its content, and it closes on back or an
     * outside tap.
     */
    private fun showCustomerPhoneDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_customer_phone)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val layoutParams = dialog.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        // Full width, height fitted to content.
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.findViewById<AppCompatImageView>(R.id.iv_customer_phone).setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
            // with no stored phone, the tap just closes the dialog.
            SharePreUtils.getCustomerPhone(mContext)?.let {
                val phoneNumber = "tel:$it"
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber)))
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
