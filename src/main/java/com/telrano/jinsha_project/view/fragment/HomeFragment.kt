/*
 * Builds the home screen: on every resume it fetches home data and fills the header, banner
 * carousel, notice line, data board figures, scan counts, a horizontal brand story list and an
 * optional popup image carousel. getHome runs the request on the IO dispatcher inside
 * lifecycleScope, then switches to Main to hide the loading indicator and either hands the data to
 * showHomeData or passes a non-success response to CommRespUtils. Banner and popup items route
 * taps by jump_type: "1" launches a mini program through jumpMiniProgram, "2" opens
 * BannerWebActivity with the item as JSON, and "0" or any other value does nothing. The popup
 * Dialog is kept in mPhotoDialog, built once, reused, and released in onDestroyView.
 */
package com.telrano.jinsha_project.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseFragment
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.FrgHomeBinding
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.BannerInfoBean
import com.telrano.jinsha_project.model.BrandInfoBean
import com.telrano.jinsha_project.model.HomeBean
import com.telrano.jinsha_project.model.PopupInfoBean
import com.telrano.jinsha_project.view.activity.BannerWebActivity
import com.telrano.jinsha_project.view.activity.BrandStoryDetailActivity
import com.telrano.jinsha_project.view.activity.MessageListActivity
import com.telrano.jinsha_project.view.activity.PhysicalPoolActivity
import com.telrano.jinsha_project.view.activity.ScanAnotherLocActivity
import com.telrano.jinsha_project.view.adapter.BrandStoryAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.telrano.jinsha_project.weight.utils.WxLaunchMiniProgramUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment<FrgHomeBinding>() {


    /**
     * Called from onResume, so every return to this screen triggers a new request and a full
     * refresh of the shown sections.
     */
    private fun getHome() {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                    emit(ApiRepository.getHomeIndex())
                }.collect {
                    // The coroutine runs on IO, so hiding the loading indicator and touching views
                    // must switch to Main first.
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        // Only code 10000 counts as success; if data is null on success, loading
                        // is dismissed and nothing on screen changes.
                        if (it.code == 10000) {
                            it.data?.let {
                                showHomeData(it)
                            }
                        } else {
                            CommRespUtils.showResponse(mBaseActivity, it)
                        }
                    }
                }
        }
    }

    /**
     * Runs on each successful load, so the adapter, click listener and indicator are replaced
     * every time rather than updated.
     */
    private fun initBanner(list: List<BannerInfoBean>) {
        mBinding.homeBanner.setAdapter(object : BannerImageAdapter<BannerInfoBean>(list) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerInfoBean?,
                position: Int,
                size: Int
            ) {
                // Each image is fit-centered with 10dp rounded corners, with color_f5f5f5 as the
                // placeholder.
                GlideUtils.loadImgWithGlideFitCenterWithCorner(
                    mBaseActivity,
                    data?.img_url,
                    R.color.color_f5f5f5,
                    holder.imageView,
                    DisplayUtils.dpTopx(10f)
                )
            }

        })
        mBinding.homeBanner.setOnBannerListener { data, position ->
            (data as? BannerInfoBean)?.run {
                when (jump_type) {
                    "0" -> {}
                    "1" -> {
                        jumpMiniProgram(path, appid)
                    }
                    "2" -> {
                        val intent = Intent(mBaseActivity, BannerWebActivity::class.java)
                        // The banner item travels as JSON under "banner_info"; the popup carousel
                        // uses the "pop_info" key for the same activity.
                        intent.putExtra("banner_info", data.toJson())
                        startActivity(intent)
                    }
                }
            }
        }
        mBinding.homeBanner.setIndicator(CircleIndicator(mBaseActivity))
        mBinding.homeBanner.run {
            setIndicatorSelectedColor(ContextCompat.getColor(mBaseActivity,R.color.white))
            setIndicatorNormalColor(ContextCompat.getColor(mBaseActivity, R.color.color_707070))
            setIndicatorSelectedWidth(DisplayUtils.dpTopx(8f))
            setIndicatorNormalWidth(DisplayUtils.dpTopx(8f))
            setIndicatorSpace(DisplayUtils.dpTopx(10f))
        }
    }

    /**
     * A new adapter is created per load; the click handler reads list[position] from the same list
     * given to setList, so positions line up.
     */
    private fun initBrandStory(list: List<BrandInfoBean>) {
        val adapter = BrandStoryAdapter().apply {
            setList(list)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mBaseActivity, BrandStoryDetailActivity::class.java)
            intent.putExtra("brand_info", list[position].toJson())
            startActivity(intent)
        }
        mBinding.recyclerBrand.layoutManager = LinearLayoutManager(mBaseActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerBrand.adapter = adapter
    }

    private fun jumpMiniProgram(path: String, appid: String) {
        // The trailing 0 is passed through unchanged for every launch from this screen.
        WxLaunchMiniProgramUtils.launchMinProgram(mBaseActivity, path, appid, 0)
    }

    /**
     * Builds a fresh dialog on each call, centered and full width with wrapped height; its
     * post_deactivite button only dismisses it.
     */
    private fun showDeactiveDialog() {
        val dialog = Dialog(mBaseActivity, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_deactivation)
        dialog.setCancelable(true)
        val window: Window? = dialog.window
        window?.let {
            val attributes = it.attributes
            attributes?.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            it.attributes = attributes
        }
        dialog.findViewById<AppCompatTextView>(R.id.post_deactivite).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FrgHomeBinding = FrgHomeBinding.inflate(layoutInflater)

    /**
     * The status bar is made transparent so content draws under it, which is why the placeholder
     * reserves its height. Example: a 72px status bar plus 30dp at 3x density (90px) gives a 162px
     * placeholder, and the scroll view sits below that by a further dp_50 plus dp_10.
     */
    override fun initView(view: Bundle?) {
        //获取状态栏高度
        val statusHeight = DisplayUtils.getStatusBarHeight(mBaseActivity)
        val margin = statusHeight + DisplayUtils.dpTopx(30F)
        mBinding.homeTopPlaceholder.layoutParams.height = margin
        DisplayUtils.transparentStatusBar((context as Activity).window)
        val layoutParams = mBinding.homeNestedScrollview.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = margin + resources.getDimension(R.dimen.dp_50).toInt() + resources.getDimension(R.dimen.dp_10).toInt()
        mBinding.homeNestedScrollview.layoutParams = layoutParams

        // All five views send clicks to onViewClick, which compares the view against each binding
        // field.
        mBinding.homeTopMsg.setOnClickListener(this)
        mBinding.homeNoticeLayout.setOnClickListener(this)
        mBinding.homeScanAnother.setOnClickListener(this)
        mBinding.homeLeftLogo.setOnClickListener(this)
        mBinding.homeTopName.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        getHome()
    }

    /**
     * Dismissing before super keeps the dialog from outliving the view; clearing the field makes
     * showPhotoDialog rebuild it for the next view.
     */
    override fun onDestroyView() {
        mPhotoDialog?.dismiss()
        mPhotoDialog = null
        super.onDestroyView()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)

        when (v) {
            mBinding.homeLeftLogo -> {
                startActivity(Intent(mBaseActivity, PhysicalPoolActivity::class.java))
            }
            mBinding.homeTopMsg -> {
                val intent = Intent(mBaseActivity, MessageListActivity::class.java)
                // The "type" extra selects the message list: "0" from the top message icon, "1"
                // from the notice row.
                intent.putExtra("type", "0")
                startActivity(intent)
            }
            mBinding.homeNoticeLayout -> {
                val intent = Intent(mBaseActivity, MessageListActivity::class.java)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            mBinding.homeScanAnother -> {
                startActivity(Intent(mBaseActivity, ScanAnotherLocActivity::class.java))
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun showHomeData(bean: HomeBean) {
        bean.user_info?.let {
            mBinding.homeTopName.text = it.user_name
            // The news marker's visibility follows if_read.
            mBinding.tvHomeNews.visibleOrGone(it.if_read)
        }
        bean.banner_info?.let {
            initBanner(it)
        }
        bean.notice_info?.let {
            mBinding.tvNoticeName.text = it.title
        }
        bean.data_board?.let {
            mBinding.tvMonthBuyMoney.text = it.month_buy_money
            mBinding.tvMonthInQuantity.text = it.month_in_quantity
            mBinding.tvMonthRebate.text = it.month_rebate
            mBinding.tvTotalBuyMoney.text = it.total_buy_money
            mBinding.tvTotalInQuantity.text = it.total_in_quantity
            mBinding.tvTotalRebate.text = it.total_rebate
        }
        bean.scan_info?.let {
            mBinding.tvYearScanNum.text = it.year_scan_num
            mBinding.tvYearOutScanNum.text = it.year_out_scan_num
        }
        bean.brand_info?.let {
            initBrandStory(it)
        }
        bean.popup_info?.let {
            // An empty popup list shows nothing; a non-empty one shows the dialog on every
            // successful load, and so on every resume.
            if(it.isNotEmpty()) {
                showPhotoDialog(it)
            }
        }
    }

    private var mPhotoDialog: Dialog? = null

    /**
     * Only the first call builds the dialog and binds its carousel to the given list; later calls
     * just show it again, so lists passed afterwards are not applied.
     */
    private fun showPhotoDialog(bean: List<PopupInfoBean>) {
        if (mPhotoDialog == null) {
            mPhotoDialog = Dialog(mBaseActivity, R.style.MyDialogStyle)
            mPhotoDialog!!.setContentView(R.layout.dialog_home_pic_show)
            mPhotoDialog!!.setCancelable(true)
            //获取对话框当前的参数值
            mPhotoDialog!!.window?.let { window ->
                val attributes = window.attributes
                attributes?.apply {
                    gravity = Gravity.CENTER
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height =WindowManager.LayoutParams.WRAP_CONTENT
                }
                window.attributes = attributes
            }
            val bannerTop = mPhotoDialog!!.findViewById<Banner<PopupInfoBean, BannerImageAdapter<PopupInfoBean>>>(R.id.dialog_banner)
            bannerTop.setAdapter(object : BannerImageAdapter<PopupInfoBean>(bean) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: PopupInfoBean?,
                    position: Int,
                    size: Int
                ) {
                    GlideUtils.loadImgWithGlideFitCenterWithCorner(
                        mBaseActivity,
                        data?.img_url,
                        R.color.color_f5f5f5,
                        holder.imageView,
                        DisplayUtils.dpTopx(10f)
                    )
                }
            })
            bannerTop.setOnBannerListener { data, position ->
                data?.run {
                    when (jump_type) {
                        "0" -> {}
                        "1" -> {
                            jumpMiniProgram(path, appid)
                        }
                        "2" -> {
                            val intent = Intent(mBaseActivity, BannerWebActivity::class.java)
                            intent.putExtra("pop_info", data.toJson())
                            startActivity(intent)
                        }
                    }
                }
            }
            bannerTop.setIndicator(CircleIndicator(mBaseActivity))
            bannerTop.setIndicatorSelectedWidth(DisplayUtils.dpTopx(10f))
            // The close icon dismisses but keeps the dialog, so the next call can show it again
            // without rebuilding.
            mPhotoDialog!!.findViewById<ImageView>(R.id.dialog_bottom_close).setOnClickListener {
                mPhotoDialog!!.dismiss()
            }
            mPhotoDialog!!.show()
        } else {
            mPhotoDialog!!.show()
        }
    }

}
