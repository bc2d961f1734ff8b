/*
 * Custom title bar that inflates common_title_layout into itself, applies the BaseTitleBarView XML
 * attributes, and wires the back and right icons to optional callbacks. While it is being built,
 * it also makes the host activity's status bar transparent, with content drawn beneath it. It then
 * sizes a top_placeholder view to the status bar height, so the title row sits below the bar. When
 * no callback is set, both icons fall back to handleBackClick, which finishes the hosting
 * Activity. The public setters change the same inner views after construction.
 */
package com.telrano.jinsha_project.weight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ActivityUtils
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.weight.utils.LogUtils

import androidx.core.content.ContextCompat

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 *
 *  功能描述：自定义标题栏
 *
 * */
class BaseTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Because inflate attaches to this view and returns that parent, root is this view itself;
     * findViewById on it searches the inflated children.
     */
    private var root: View
    private var commonTitleRoot: LinearLayout
    private var tvTitle: AppCompatTextView
    private var pageIvBack: AppCompatImageView
    private var pageRightIv: AppCompatImageView

    /**
     * Last drawable applied to the right icon, whether it came from XML or from
     * setPageRightDrawable.
     */
    private var rightImage: Drawable? = null//右侧图标
    /**
     * When null, a tap on the right icon falls back to handleBackClick; the click handler reads
     * this field on every tap.
     */
    private var onIvRightClickListener: (() -> Unit)? = null // 右侧图标点击监听器
    /**
     * When null, a tap on the back icon falls back to handleBackClick.
     */
    private var onBackClickListener: (() -> Unit)? = null // 返回图标点击监听器

    /**
     * 文字颜色
     */
    private var titleColor: Int = Color.BLACK

    init {
        //找到根布局
        root = LayoutInflater.from(context).inflate(R.layout.common_title_layout, this, true)
        //找到组件
        commonTitleRoot = root.findViewById(R.id.common_title_root)
        tvTitle = root.findViewById(R.id.page_title_common)
        pageIvBack = root.findViewById(R.id.page_iv_back)
        pageRightIv = root.findViewById(R.id.page_right_iv)

        // 获取用户设置的属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBarView, defStyleAttr, defStyleRes)
        // Each attribute is applied only when present in XML, so absent attributes leave the views
        // as the inflated layout defines them.
        if (typedArray.hasValue(R.styleable.BaseTitleBarView_title)) {//标题
            tvTitle.text = typedArray.getString(R.styleable.BaseTitleBarView_title)
        }
        if (typedArray.hasValue(R.styleable.BaseTitleBarView_title_color)) {//标题颜色
            // Stored in titleColor as well as applied, so the XML value and setTitleColor share
            // one field.
            titleColor = typedArray.getColor(R.styleable.BaseTitleBarView_title_color, Color.BLACK)
            tvTitle.setTextColor(titleColor)
        }
        if (typedArray.hasValue(R.styleable.BaseTitleBarView_title_size)) {//标题大小
            // getDimension already converts sp or dp to pixels, so the size must be set in
            // COMPLEX_UNIT_PX; the default SP unit would scale it a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.BaseTitleBarView_title_size, 13.0f))
        }
        if (typedArray.hasValue(R.styleable.BaseTitleBarView_title_bold)) {//标题加粗
            // Only true has an effect; false keeps the typeface the layout gave the title rather
            // than removing bold.
            if (typedArray.getBoolean(R.styleable.BaseTitleBarView_title_bold, false)) {
                tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            }
        }
        if (typedArray.hasValue(R.styleable.BaseTitleBarView_page_back)) {//是否显示返回键
            pageIvBack.visibleOrGone(typedArray.getBoolean(R.styleable.BaseTitleBarView_page_back, true))
        }
        if (typedArray.hasValue(R.styleable.BaseTitleBarView_page_right_drawable)) {//右侧图标
            rightImage = typedArray.getDrawable(R.styleable.BaseTitleBarView_page_right_drawable)
            // The icon is made visible only once a drawable is configured, either here or through
            // setPageRightDrawable.
            pageRightIv.visible()
            pageRightIv.setImageDrawable(rightImage)
        }

        //监听返回图标的点击事件
        pageIvBack.setOnClickListener {
            // A set onBackClickListener replaces the default entirely, so the activity is not
            // finished unless the callback does so.
            if (onBackClickListener != null) {
                onBackClickListener?.invoke()
            }else {
                handleBackClick()
            }
        }
        //监听右侧图标的点击事件
        pageRightIv.setOnClickListener {
            if (onIvRightClickListener != null) {
                onIvRightClickListener?.invoke()
            }else {
                // With no right listener set, tapping the right icon also runs handleBackClick and
                // finishes the activity.
                handleBackClick()
            }
        }

        if (typedArray.hasValue(R.styleable.BaseTitleBarView_background_color)) {//标题栏背景颜色
            // Colours commonTitleRoot, the same inner view that setBackground targets, rather than
            // this LinearLayout.
            commonTitleRoot.setBackgroundColor(typedArray.getColor(R.styleable.BaseTitleBarView_background_color, Color.parseColor("#00000000")))
        }

        // Must come after the last typedArray read, including the background colour above, since a
        // recycled TypedArray must not be read.
        typedArray.recycle()// 回收 TypedArray 对象

        //获取状态栏高度
        val statusBarHeight = getStatusBarHeight(context)
        //获取占位的view
        val topPlaceholder = root.findViewById<View>(R.id.top_placeholder)
        //给占位的view，设置高度为状态栏高度
        topPlaceholder.layoutParams.height = statusBarHeight

        //实现状态栏透明
        ActivityUtils.getActivityByContext(context)?.let { transparentStatusBar(it.window) }
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform dimen named status_bar_height and resolves it to pixels, which
        // init uses as the placeholder's layout height.
        val resId: Int = context.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        // 根据资源 ID 获取响应的尺寸值
        return context.resources.getDimensionPixelSize(resId)
    }

    /**
     * 实现状态栏的透明
     */
    @SuppressLint("ObsoleteSdkInt")
    @Suppress("DEPRECATION")
    private fun transparentStatusBar(window: Window) {
        //删除状态栏透明度
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //标记以指示窗口负责绘制系统栏的背景。如果设置了此标志，系统栏将以透明背景绘制。
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        //布局延伸到状态栏区域，并保持布局稳定
        var systemUiVisibility = window.decorView.systemUiVisibility
        // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why init sizes
        // top_placeholder to the bar height; LAYOUT_STABLE keeps the reported insets steady when
        // system bars change.
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = systemUiVisibility
        // The transparent colour takes effect because FLAG_TRANSLUCENT_STATUS was cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added above.
        window.statusBarColor = Color.TRANSPARENT

        //夜间模式下使用浅色文字图标
        setStatusBarTextColor(window, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
    }
    /**
     * 实现状态栏透明（通过系统栏控制器）
     */
    @Suppress("DEPRECATION")
    private fun transparentStatusBar2(win: Window) {
        // 清除状态栏透明度
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 添加标记以指示窗口负责绘制系统栏的背景，如果设置了此标志，系统栏将以透明背景绘制。
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 获取系统栏控制器，低版本需要从 Context 中找到所属 Activity 的 Window
        val decorView = win.decorView
        val controller: WindowInsetsControllerCompat? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            var ctx: Context? = decorView.context
            var found: WindowInsetsControllerCompat? = null
            while (ctx is ContextWrapper) {
                if (ctx is Activity) {
                    val activityWindow = ctx.window
                    if (activityWindow != null) {
                        found = WindowInsetsControllerCompat(activityWindow, decorView)
                    }
                    break
                }
                ctx = ctx.baseContext
            }
            found
        } else {
            ViewCompat.getWindowInsetsController(decorView)
        }
        controller?.let {
            it.setSystemBarsBehavior(2)
            it.hide(1)
        }
        // 抹掉状态栏的背景颜色，使之透明
        win.statusBarColor = Color.TRANSPARENT
        // 让内容延伸到系统栏区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(win, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(win, false)
        }
        setStatusBarTextColor(win, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
    }

    /**
     * 点击左侧按钮向上回退的事件
     */
    private fun handleBackClick() {
        // The Activity case must come first, since an Activity is itself a ContextWrapper; the
        // wrapper case unwraps only one level, and any other context does nothing.
        when (context) {
            is Activity -> (context as Activity).finish()
            is ContextWrapper -> {
                val baseContext = (context as ContextWrapper).baseContext
                if (baseContext is Activity) {
                    baseContext.finish()
                }
            }
        }
    }

    /**
     * 是否显示返回键
     */
    fun setPageBack(isVisibility: Boolean) {
        pageIvBack.visibleOrGone(isVisibility)
    }

    /**
     * 设置背景
     */
    fun setBackground(resId: Int) {
        // Targets commonTitleRoot, the view the background_color attribute colours, so it replaces
        // that XML colour.
        commonTitleRoot.setBackgroundResource(resId)
    }

    /**
     * 右侧图标设置
     */
    fun setPageRightDrawable(drawable: Int) {
        // Runs only when a drawable is resolved; it replaces any icon from XML and leaves the
        // click handling unchanged.
        ContextCompat.getDrawable(context, drawable)?.let {
            LogUtils.showLog("Dev", "图标右侧----- $it")
            rightImage = it

            pageRightIv.visible()
            pageRightIv.setImageDrawable(it)
        }
    }

    /**
     * 右侧图标点击事件
     */
    fun setOnIvRightClickListener(listener: () -> Unit) {
        // Takes effect on the next tap, because the right icon's click handler reads
        // onIvRightClickListener each time.
        onIvRightClickListener = listener
    }

    /**
     * 设置返回图标的点击事件
     */
    fun setOnBackClickListener(listener: () -> Unit) {
        // As with the right icon, a listener set here replaces the default of finishing the
        // activity.
        onBackClickListener = listener
    }

    /**
     * 设置标题栏标题
     */
    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setTitleColor(titleColor: Int) {
        // Keeps titleColor in step with the colour shown, just as the title_color attribute does
        // in init.
        this.titleColor = titleColor
        tvTitle.setTextColor(titleColor)
    }

    /**
     * 设置状态栏字体图标的颜色显示
     *
     * @param boolean true 表示清除 LIGHT_STATUS_BAR 标志（浅色文字和图标），false 表示设置该标志（深色文字和图标）
     */
    @Suppress("DEPRECATION")
    private fun setStatusBarTextColor(win: Window, boolean: Boolean) {
        // true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (light icons) and false sets it (dark
        // icons), keeping other flags through the bitwise and/or. transparentStatusBar passes true
        // only when the default night mode is MODE_NIGHT_YES, so MODE_NIGHT_FOLLOW_SYSTEM gets
        // dark icons even on a dark system theme.
        var systemUiVisibility = win.decorView.systemUiVisibility
        systemUiVisibility = if (boolean) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        win.decorView.systemUiVisibility = systemUiVisibility
    }
}
