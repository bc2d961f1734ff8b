/*
 * Shows a retailer's star-rating progress and display tasks for one activity id. On every resume,
 * geStartInfo fetches the data on the IO dispatcher and switches to the main thread, where
 * showDataInfo fills the views. It sets the star label and icon, the lit-star grid, the
 * requirement table drawn row by row, the reward amounts and the display-task list. initUI runs
 * the one-time setup: it reads the login role and the activity id, hides reward and requirement
 * sections for employee logins, and wires the task list and click targets. The id is sent with the
 * request and forwarded to every child screen, so it must be read before the first fetch.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Html
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telrano.jinsha_project.MainActivity
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActStartRatedTerminalBinding
import com.telrano.jinsha_project.ext.color
import com.telrano.jinsha_project.ext.dimenDp
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.DisplayTaskDataBean
import com.telrano.jinsha_project.model.StarDataInfoBean
import com.telrano.jinsha_project.view.adapter.DisplayAdapter
import com.telrano.jinsha_project.view.adapter.StarLevelAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList

class StarRatedTerminalActivity : BaseActivity<ActStartRatedTerminalBinding>() {

    /**
     * True for an employee login; such users get no amount text and have the reward and
     * requirement sections hidden in initUI.
     */
    private var loginRole = false

    /**
     * Backing list of the task adapter. Click handlers index into it by adapter position, so
     * showDataInfo clears and refills it before handing it to the adapter, keeping both in step.
     */
    private val dataList = ArrayList<DisplayTaskDataBean>()
    private val adapter by lazy {
        DisplayAdapter()
    }

    /**
     * Stays empty when the intent carries no activity_id; it is sent with the request and passed
     * on to child screens.
     */
    private var activityId = ""

    /**
     * Fills the view with a light background and per-corner radii. cornerRadii takes eight values
     * as x/y pairs in the order top-left, top-right, bottom-right, bottom-left, which is why the
     * arguments are rearranged rather than passed in parameter order.
     */
    private fun createShapeDrawable(
        view: View,
        ctx: Context,
        topLeftRadius: Float,
        bottomLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float
    ) {
        // 创建一个 GradientDrawable 来定义背景形状和颜色
        val drawable = GradientDrawable()
        // 设置背景颜色
        drawable.setColor(color(ctx, R.color.color_f4f2f7))
        // 设置每个角的半径
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        // 将 GradientDrawable 设置为 view 的背景
        view.background = drawable
    }

    /**
     * Border-only rounded background: a 1dp gray stroke with 5dp corners and no fill, so the
     * view's content shows through.
     */
    private fun createShapeDrawable(view: View) {
        // 带灰色描边的圆角背景
        val drawable = GradientDrawable()
        drawable.setStroke(resources.getDimensionPixelSize(R.dimen.dp_1), color(this, R.color.color_cccccc))
        drawable.cornerRadius = dimenDp(this, R.dimen.dp_5)
        view.background = drawable
    }

    /**
     * Builds a background split at splitPoint pixels. The left layer is inset by splitPoint on the
     * right, the right layer by splitPoint on the left, and the right layer is drawn on top. For a
     * 1000px view with splitPoint 250, the left fill covers 0–750 but stays visible only on 0–250,
     * and the right fill covers 250–1000.
     */
    private fun createDualColorShapeDrawable(
        view: View,
        ctx: Context,
        radius: Float,
        splitPoint: Int,
        leftColor: Int = ctx.getColor(R.color.color_f4f2f7), // 左侧颜色
        rightColor: Int = ctx.getColor(R.color.white) // 右侧颜色
    ) {
        // 创建左侧形状
        val leftDrawable = GradientDrawable().apply {
            setColor(leftColor)
            cornerRadius = radius // 设置圆角
        }

        // 创建右侧形状
        val rightDrawable = GradientDrawable().apply {
            setColor(rightColor)
            cornerRadius = radius // 设置圆角
        }
        // Added last in the final LayerDrawable, so its stroke is drawn over both fills with the
        // same radius.
        val borderDrawable = GradientDrawable().apply {
            setStroke(
                ctx.resources.getDimensionPixelSize(R.dimen.dp_1),
                ctx.getColor(R.color.color_cccccc),
            )
            cornerRadius = radius
        }

        // 使用 LayerDrawable 来组合左右形状
        val layerDrawable = LayerDrawable(arrayOf(leftDrawable)).apply {
            // 调整左侧形状的大小
            setLayerInset(0, 0, 0, splitPoint, 0)
        }

        val layerRightDrawable = LayerDrawable(arrayOf(rightDrawable)).apply {
            // 调整右侧形状的大小
            setLayerInset(0, splitPoint, 0, 0, 0)
        }

        // 创建最终的 LayerDrawable
        val finalLayerDrawable = LayerDrawable(arrayOf(layerDrawable, layerRightDrawable, borderDrawable))

        // 设置最终的背景
        view.background = finalLayerDrawable
    }

    /**
     * Shows the loading dialog and posts activity_id on the IO dispatcher. Code 10000 with data
     * fills the screen, while 10000 without data leaves the views as they were. Any other code is
     * passed to CommRespUtils, and code 22222 additionally closes the screen.
     */
    private fun geStartInfo() {
        showLoading()
        val params = HashMap<String, String>()
        params["activity_id"] = activityId
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = ApiRepository.geStartInfo(params)
            // View updates must happen on the main thread. Loading is dismissed before branching,
            // so it closes on both success and error codes.
            withContext(Dispatchers.Main) {
                dismissLoading()

                if (response.code == 10000) {
                    response.data?.let {
                        showDataInfo(it)
                    }
                } else {
                    CommRespUtils.showResponse(mContext, response)
                    if (response.code == 22222) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Sets up two click paths. The custom OnItemChildItemClick reports both the task position and
     * the position inside its upload_data, which is needed for nested upload entries. The
     * adapter's own child-click listener handles the rule link.
     */
    private fun initRecycler() {
        adapter.setOnItemChildClick(object : DisplayAdapter.OnItemChildItemClick {
            override fun onClick(position: Int, positionChild: Int, view: View) {
                if (view.id == R.id.tv_review_action) {
                    dataList[position].upload_data?.let {
                        // Upload status "1", "2" or "3" opens the existing upload by upload_id.
                        // Status "-2" reopens the task form with change_type "1". Any other status
                        // does nothing.
                        when(it[positionChild].status) {
                            "1", "2", "3" -> {
                                val intent = Intent(mContext, UpdateDisplayTaskActivity::class.java)
                                intent.putExtra("upload_id", it[positionChild].upload_id)
                                intent.putExtra("activity_id", activityId)
                                startActivity(intent)
                            }

                            "-2" -> {
                                val intent = Intent(mContext, DisplayTaskActivity::class.java)
                                intent.putExtra("task_id", dataList[position].task_id)
                                intent.putExtra("change_type", "1")
                                intent.putExtra("task_name", dataList[position].name)
                                intent.putExtra("activity_id", activityId)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        })
        // The child-click listener only receives clicks for ids registered here, so the rule link
        // needs this registration.
        adapter.addChildClickViewIds(R.id.tv_rule_display)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_rule_display) {
                val intent = Intent(mContext, DisplayRuleActivity::class.java)
                intent.putExtra("task_id", dataList[position].task_id)
                startActivity(intent)
            }
        }
        mBinding.recyclerDisplayTask.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerDisplayTask.adapter = adapter
    }

    /**
     * Called only on the main thread with a successful response. Each section is filled only when
     * its field is non-null, and sections whose field is null keep their previous content.
     */
    private fun showDataInfo(
        startInfo: StarDataInfoBean
    ) {
        mBinding.tvRetailerName.text = startInfo.retailerName
        // This local StarLevelAdapter shadows the task adapter field, which is why the end of this
        // method uses this.adapter.
        val adapter = StarLevelAdapter()
        startInfo.retailerStar?.let {
            mBinding.tvBoxNum.text = getString(R.string.txt_box_num_until, it.box_num)
            if (!loginRole) {
                mBinding.tvAmount.text = getString(R.string.txt_amount_until, it.amount)
            }
            mBinding.tvShowStarLevel.text = it.name
            // Level "0" loads no icon.
            if (it.level != "0") {
                Glide.with(this)
                    .load(it.icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(object : CustomTarget<Drawable>() {
                        // Assumes the loaded drawable is a BitmapDrawable. It scales the bitmap to
                        // a 25dp square without filtering and places it left of the level text.
                        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                            val bitmap = (drawable as BitmapDrawable).bitmap
                            // 设置目标宽高 (单位：像素)
                            val targetWidth = mContext.resources.getDimension(R.dimen.dp_25).toInt() // 期望宽度
                            val targetHeight = mContext.resources.getDimension(R.dimen.dp_25).toInt() // 期望高度

                            // 创建一个缩放后的 Drawable
                            val resizedDrawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false))
                            mBinding.tvShowStarLevel.setCompoundDrawablesWithIntrinsicBounds(
                                resizedDrawable,
                                null,
                                null,
                                null
                            )
                        }

                        // Nothing is cleared here, so the icon set in onResourceReady stays on the
                        // label.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
        startInfo.retailerStarLit?.let {
            // 已点亮的最高星级下标，-1 表示没有
            var level = -1
            it.forEach { star ->
                if (star.isSuccess == 1) {
                    level++
                }
            }
            adapter.setLevel(level.toString())
            // 有星级
            startInfo.retailerStar?.let { _ ->
                if (level != -1) {
                    // Sets each star's flags from its index relative to level. Entries before
                    // level get left only, the entry at level gets both, and entries after it get
                    // right only. With three stars and level 1: index 0 → left, 1 → both, 2 →
                    // right.
                    it.forEachIndexed { index, starLitBean ->
                        if (level == it.size) {
                            starLitBean.showLeft = true
                            starLitBean.showRight = false
                        } else if (level < index) {
                            starLitBean.showLeft = false
                            starLitBean.showRight = true
                        } else {
                            if (level == index) {
                                starLitBean.showLeft = true
                                starLitBean.showRight = true
                            } else {
                                starLitBean.showLeft = true
                                starLitBean.showRight = false
                            }
                        }
                    }
                } else {
                    // With no lit star, every entry gets right only. Both this branch and the one
                    // above run only when retailerStar is present; otherwise the flags keep the
                    // values they arrived with.
                    it.forEachIndexed { _, starLitBean ->
                        starLitBean.showLeft = false
                        starLitBean.showRight = true
                    }
                }
            }
            adapter.setList(it)

            // The star grid uses three columns.
            mBinding.recyclerStar.layoutManager = GridLayoutManager(mContext, 3)
            mBinding.recyclerStar.adapter = adapter
        }

        startInfo.tableList?.let {
            // One column width is a quarter of the screen minus 15dp padding on each side.
            // Example: a 1080px screen with dp_15 = 45px gives (1080 − 90) = 990, and 990 / 4 =
            // 247px. The title and each value cell get this width.
            val valueWidth = (DisplayUtils.getScreenWidth(mContext) - resources.getDimension(R.dimen.dp_15) * 2).toInt() / 4
            // Rows are rebuilt on every fetch; without clearing, each onResume would append a
            // duplicate table.
            mBinding.layoutQuire.removeAllViews()
            it.forEachIndexed { f_index, bean ->
                // rv require
                val itemView = View.inflate(mContext, R.layout.item_require_achieve, null) as LinearLayout
                val requireName = itemView.findViewById<AppCompatTextView>(R.id.tv_require_title)
                requireName.text = bean.title
                val view = itemView.findViewById<View>(R.id.view_under_require)
                // Only the last row hides its bottom divider.
                view.visibleOrGone(f_index != it.size - 1)
                (requireName.layoutParams as LinearLayout.LayoutParams).let { r_params ->
                    r_params.width = valueWidth
                    requireName.layoutParams = r_params
                }
                val layoutValue = itemView.findViewById<LinearLayout>(R.id.layout_values)
                bean.value?.let { values ->
                    values.forEachIndexed { s_index, valueString ->
                        val valueItemView =
                            View.inflate(mContext, R.layout.item_require_value, null) as LinearLayout
                        val layout = valueItemView.findViewById<LinearLayout>(R.id.item_value_layout)
                        val textView = valueItemView.findViewById<AppCompatTextView>(R.id.tv_require_value)
                        val viewVer = valueItemView.findViewById<View>(R.id.view_ver_value)
                        // Each value except the last is followed by a vertical separator.
                        viewVer.visibleOrGone(s_index != values.size - 1)
                        (layout.layoutParams ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)).let { _params ->
                            _params.width = valueWidth
                            layout.layoutParams = _params
                        }
                        textView.text = valueString
                        layoutValue.addView(valueItemView)
                    }
                }

                mBinding.layoutQuire.addView(itemView)
            }
            // The split uses the same valueWidth, so the left color sits behind the title column
            // only. The 10f radius is in raw pixels, not dp.
            createDualColorShapeDrawable(mBinding.constraintRequire, mContext, 10f, valueWidth)
        }
        mBinding.tvActivityTime.text = getString(R.string.tip_act_star_time, startInfo.activityTime)
        // FROM_HTML_MODE_LEGACY requires the API-24 overload of fromHtml.
        mBinding.tvNextString.text = Html.fromHtml(startInfo.nextString, Html.FROM_HTML_MODE_LEGACY)
        mBinding.tvRuleContent.text = Html.fromHtml(startInfo.ruleContent, Html.FROM_HTML_MODE_LEGACY)

        mBinding.tvRewardTotalPrice.text = startInfo.sumAmount
        mBinding.tvRewardTotalUntil.text = startInfo.sumAmountUnit
        mBinding.tvDisplayAmount.text = startInfo.displayAmount
        mBinding.tvDisplayAmountUnit.text = startInfo.displayAmountUnit
        mBinding.tvStarAmount.text = startInfo.starAmount
        mBinding.tvStarAmountUnit.text = startInfo.starAmountUnit

        // A null displayTask leaves the task list empty instead of keeping old entries.
        dataList.clear()
        startInfo.displayTask?.let {
            dataList.addAll(it)
        }
        // this.adapter refers to the task adapter field, not the star adapter local above.
        this.adapter.setList(dataList)
    }

    /**
     * The role and activity id are read before any request. For employees, six reward and
     * requirement views are hidden, and the two titles below them get a 20dp top margin.
     */
    override fun initUI() {
        loginRole = BaseApplication.getInstance().isEmployeeLogin()

        if (intent.hasExtra("activity_id")) {
            activityId = intent.getStringExtra("activity_id") ?: ""
        }

        if (loginRole) {
            mBinding.layoutEmployeeShow.gone()
            mBinding.constraintStarReward.gone()
            mBinding.cardStarReward.gone()
            mBinding.tvTitleRequire.gone()
            mBinding.constraintRequire.gone()
            mBinding.cardRequireContent.gone()

            val params = mBinding.tvTitleCl.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = resources.getDimension(R.dimen.dp_20).toInt()
            mBinding.tvTitleCl.layoutParams = params

            val params2 = mBinding.tvRewardsDisplay.layoutParams as ConstraintLayout.LayoutParams
            params2.topMargin = resources.getDimension(R.dimen.dp_20).toInt()
            mBinding.tvRewardsDisplay.layoutParams = params2

        }

        // 定义渐变
        val drawable = GradientDrawable()
        // 设置形状为矩形
        drawable.shape = GradientDrawable.RECTANGLE
        // A left-to-right gradient between two fixed colors with 15dp corners is used as the
        // star-level label background.
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.colors = intArrayOf(
            Color.parseColor("#FEF8F4"), // 起始颜色
            Color.parseColor("#FFEED1")  // 结束颜色
        )
        // 设置渐变的方向

        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT // 从左到右
        // 设置圆角
        drawable.cornerRadius = resources.getDimension(R.dimen.dp_15) // 设置圆角半径
        // 应用背景
        mBinding.tvShowStarLevel.background = drawable

        // The activity itself is the click listener; onViewClick below matches the clicked view.
        initRecycler()
        mBinding.tvShowStarLevel.setOnClickListener(this)
        mBinding.cardGoShopping.setOnClickListener(this)
        mBinding.tvRewardsDisplay.setOnClickListener(this)
    }

    /**
     * Refetching on every resume means returning from the task, upload or record screens shows
     * current data.
     */
    override fun onResume() {
        super.onResume()
        geStartInfo()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view) {
            // Clicks on the level label are accepted but do nothing.
            mBinding.tvShowStarLevel -> {}
            mBinding.cardGoShopping -> {
                val intent = Intent(mContext, MainActivity::class.java)
                // Opens the main screen with show_item "1".
                intent.putExtra("show_item", "1")
                startActivity(intent)
            }
            mBinding.tvRewardsDisplay -> {
                val intent = Intent(mContext, DisplayRecordActivity::class.java)
                intent.putExtra("activity_id", activityId)
                startActivity(intent)
            }
        }
    }

    /**
     * Inflates the binding from this activity's layoutInflater; mBinding in the code above refers
     * to it.
     */
    override fun viewBinding(): ActStartRatedTerminalBinding {
        return ActStartRatedTerminalBinding.inflate(layoutInflater)
    }

}
