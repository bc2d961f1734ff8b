/*
 * Builds a title-and-content row as a LinearLayout that inflates its own child layout and styles
 * it from XML attributes. On each constructor path, the init block runs first and sets the default
 * sizes (in px) and colors. initAttr then reads the CustomAppCompatTextView styleable into the
 * fields, using those defaults where an attribute is absent. initView inflates the layout and
 * copies the fields onto the child views once. The public setters after that write straight to
 * tvTitle, tvContent and lineUnder, so the stored fields are not reapplied.
 */
package com.telrano.jinsha_project.weight.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.weight.utils.DisplayUtils

class CustomAppCompatTextView : LinearLayout {
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvContent: AppCompatTextView
    private lateinit var lineUnder: View
    private var mPadding = 0f
    private var paddingLeft = 0f
    private var paddingRight = 0f
    private var paddingTop = 0f
    private var paddingBottom = 0f
    private var isTitleBold = false
    private var isContentBold = false
    private var mGravity = 0
    private var mTitle = ""
    private var mTitleSize = 0
    private var mTitleColor = Color.parseColor("#999999")
    private var mContent = ""
    private var mContentSize = 0
    private var mContentColor = Color.parseColor("#333333")
    private var paddingVertical = 0f
    private var contentPaddingLeft = 0f
    private var isShowUnder = false

    init {
        // Sizes are kept as whole pixels, converted from 13sp. initAttr passes them back as float
        // defaults for the size attributes.
        mTitleSize = DisplayUtils.spTopx( 13f)
        mTitleColor = Color.parseColor("#999999")
        mContent = ""
        mContentSize = DisplayUtils.spTopx(13f)
        mContentColor = Color.parseColor("#333333")
        contentPaddingLeft = resources.getDimension(R.dimen.dp_10)
    }

    constructor(
        context: Context
    ) : super(context) {
        // A code-only constructor passes null attrs, so every attribute falls back to its default
        // value.
        initAttr(context, null)
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {

        initAttr(context, attrs)
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttr(context, attrs)
        initView(context)
    }

    private fun initAttr(
        context: Context,
        attrs: AttributeSet?
    ) {
        // Both defStyleAttr and defStyleRes are 0 here, so the defStyleAttr given to the
        // three-argument constructor is not used for these values.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomAppCompatTextView, 0, 0)
        // The default 0 selects Gravity.RIGHT in initView's when block.
        mGravity =
            typedArray.getInteger(R.styleable.CustomAppCompatTextView_compat_content_gravity, mGravity)

        mTitle = typedArray.getString(R.styleable.CustomAppCompatTextView_compat_title) ?: ""
        // getDimension returns pixels as a float, and toInt truncates. For example, 13.6px becomes
        // 13px.
        mTitleSize = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_title_size,
            mTitleSize.toFloat()
        ).toInt()
        mTitleColor = typedArray.getColor(
            R.styleable.CustomAppCompatTextView_compat_title_color,
            mTitleColor
        )
        isTitleBold =
            typedArray.getBoolean(
                R.styleable.CustomAppCompatTextView_compat_title_bold,
                false
            )

        mContent =
            typedArray.getString(R.styleable.CustomAppCompatTextView_compat_content) ?: ""
        mContentSize = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_content_size,
            mContentSize.toFloat()
        ).toInt()
        mContentColor = typedArray.getColor(
            R.styleable.CustomAppCompatTextView_compat_content_color,
            mContentColor
        )
        isContentBold =
            typedArray.getBoolean(
                R.styleable.CustomAppCompatTextView_compat_content_bold,
                false
            )

        // The default 0 leaves uniform padding off, so initView uses the four per-side values
        // instead.
        mPadding = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_padding,
            mPadding
        )
        paddingLeft = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_padding_left,
            0f
        )
        paddingRight = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_padding_right,
            0f
        )
        paddingTop = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_padding_top,
            0f
        )
        paddingBottom = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_padding_bottom,
            0f
        )

        contentPaddingLeft = typedArray.getDimension(
            R.styleable.CustomAppCompatTextView_compat_content_padding_left,
            0f
        )

        paddingVertical = typedArray.getDimension(R.styleable.CustomAppCompatTextView_compat_padding_vertical,0f)

        isShowUnder = typedArray.getBoolean(R.styleable.CustomAppCompatTextView_compat_under_show,false)
        // Recycling returns the array to the system, so every attribute must be read before this
        // call.
        typedArray.recycle()
    }


    /**
     * 初始化视图
     * @param context Context
     */
    private fun initView(context: Context) {
        // attachToRoot is false, so the child can be added next with explicit parameters: full
        // width and wrapped height.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_custom_compattext, this, false) as ConstraintLayout
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val viewLayout = view.findViewById<ConstraintLayout>(R.id.custom_layout_appcompat)
        tvTitle = view.findViewById(R.id.appcompat_tv_title)
        tvContent = view.findViewById(R.id.appcompat_tv_content)
        lineUnder = view.findViewById(R.id.custom_view_under)

        // A positive uniform padding overrides all four sides. For example, compat_padding=8px
        // with compat_padding_left=20px gives 8px on every side. Zero or less falls back to the
        // per-side values.
        if (mPadding > 0) {
            viewLayout.setPadding(
                mPadding.toInt(),
                mPadding.toInt(),
                mPadding.toInt(),
                mPadding.toInt()
            )
        } else {
            viewLayout.setPadding(
                paddingLeft.toInt(),
                paddingTop.toInt(),
                paddingRight.toInt(),
                paddingBottom.toInt()
            )
        }

        // The codes map 0 to right, 1 to left and 2 to center. Any other value keeps whatever
        // gravity the inflated layout gives tvContent.
        when (mGravity) {
            0 -> tvContent.gravity = Gravity.RIGHT
            1 -> tvContent.gravity = Gravity.LEFT
            2 -> tvContent.gravity = Gravity.CENTER
            else -> {}
        }
        tvTitle.text = mTitle
        tvTitle.setTextColor(mTitleColor)
        // The stored size is already in pixels, so the PX unit prevents a second sp scaling.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize.toFloat())
        if (isTitleBold) {
            // Passing the current typeface keeps its family and only adds bold.
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
        }
        // This replaces all of the title's padding: horizontal becomes 0 and top and bottom use
        // paddingVertical.
        tvTitle.setPadding(0,paddingVertical.toInt(),0,paddingVertical.toInt());


        tvContent.text = mContent
        tvContent.setTextColor(mContentColor)
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize.toFloat())
        if (isContentBold) {
            tvContent.setTypeface(tvContent.typeface, Typeface.BOLD)
        }

        // The content's padding differs from the title's only by contentPaddingLeft on the left
        // side.
        tvContent.setPadding(contentPaddingLeft.toInt(),paddingVertical.toInt(),0,paddingVertical.toInt());

        // compat_under_show decides here whether the underline view is displayed.
        lineUnder.visibleOrGone(isShowUnder)

    }

    /**
     * 设置内容
     * @param title String
     * @param text String
     */
    fun setContent(
        title: String,
        text: String
    ) {
        // Only the two texts change. The colors, sizes and bold set in initView stay as they are.
        tvTitle.text = title
        tvContent.text = text
    }

    /**
     * 设置内容 颜色
     * @param title String
     * @param text String
     */
    fun setContentColor(
        title: String,
        text: String,
        @ColorInt color: Int
    ) {
        // One color is applied to both the title and the content, replacing their separate XML
        // colors.
        tvTitle.text = title
        tvContent.text = text
        tvTitle.setTextColor(color)
        tvContent.setTextColor(color)
    }


    fun setText(text:String){
        // The title is left unchanged.
        tvContent.text = text;
    }

    /**
     *@func:是否显示底线
     */
    fun showLine(isShowUnder:Boolean){
        // The field is kept in step, and the line's visibility changes immediately.
        this.isShowUnder = isShowUnder;
        lineUnder.visibleOrGone(isShowUnder)
    }
}
