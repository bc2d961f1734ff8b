/*
 * A labelled input row: a LinearLayout that inflates a ConstraintLayout holding a title, an edit
 * field and an underline, styled from the CustomAppCompatEditText attributes. Each constructor
 * runs initAttr before initView, because initView only applies the values that initAttr stored in
 * the fields. After setup, the public setters change the title and content directly. Every text
 * change in the field, including those from setText or setContent, is passed to the registered
 * OnTextChangedListener.
 */
package com.telrano.jinsha_project.weight.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.weight.utils.DisplayUtils

class CustomAppCompatEditText : LinearLayout {
    private var mGravity = 0 //0 右对齐 1 左对齐 2 居中
    private var mTitle = ""
    /**
     * The default sizes are pixel values converted from 13sp; attribute values replace them in
     * initAttr.
     */
    private var mTitleSize = DisplayUtils.spTopx(13f)
    private var mTitleColor = Color.parseColor("#999999")
    private var isTitleBold = false
    private var mContent = ""
    private var mContentHint = ""
    private var mContentSize = DisplayUtils.spTopx(13f)
    private var mContentColor = Color.parseColor("#333333")
    private var isContentBold = false
    /**
     * A positive mPadding overrides the four per-side paddings below.
     */
    private var mPadding = 0f
    private var paddingLeft = 0f
    private var paddingRight = 0f
    private var paddingTop = 0f
    private var paddingBottom = 0f
    private var contentPaddingLeft = resources.getDimension(R.dimen.dp_10)
    /**
     * Applied as the top and bottom padding of both the title and the edit field.
     */
    private var paddingVertical = 0f
    private var isShowUnder = false

    private lateinit var tvTitle: AppCompatTextView
    private lateinit var editContent: AppCompatEditText
    private lateinit var lineUnder: View

    /**
     * Set only after construction, so it is null while initView fills in the initial content.
     */
    private var textChangedListener: OnTextChangedListener? = null


    constructor(context: Context) : super(context) {
        // With no AttributeSet, every attribute read falls back to its default.
        initAttr(context, null)
        initView(context)

    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initAttr(context, attrs)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttr(context, attrs)
        initView(context)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        // Dimensions come back in pixels as floats and are truncated with toInt when applied.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomAppCompatEditText, 0, 0)
        mGravity = a.getInteger(R.styleable.CustomAppCompatEditText_compat_edit_content_gravity, mGravity)

        mTitle = a.getString(R.styleable.CustomAppCompatEditText_compat_edit_title) ?: ""
        mTitleSize = (a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_title_size, mTitleSize.toFloat())).toInt()
        mTitleColor = a.getColor(
            R.styleable.CustomAppCompatEditText_compat_edit_title_color,
            mTitleColor
        )
        isTitleBold = a.getBoolean(R.styleable.CustomAppCompatEditText_compat_edit_title_bold, false)

        mContent = a.getString(R.styleable.CustomAppCompatEditText_compat_edit_content) ?: ""
        mContentHint = a.getString(R.styleable.CustomAppCompatEditText_compat_edit_content_hint) ?: ""
        mContentSize = (a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_content_size, mContentSize.toFloat())).toInt()
        mContentColor = a.getColor( R.styleable.CustomAppCompatEditText_compat_edit_content_color, mContentColor )
        isContentBold = a.getBoolean(R.styleable.CustomAppCompatEditText_compat_edit_content_bold, false)

        mPadding = a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_padding, mPadding)
        paddingLeft = a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_padding_left, 0f)
        paddingRight = a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_padding_right, 0f)
        paddingTop = a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_padding_top, 0f)
        paddingBottom = a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_padding_bottom, 0f)
        // When the attribute is absent, this replaces the dp_10 initial value with 0.
        contentPaddingLeft = a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_content_padding_left, 0f)

        paddingVertical = a.getDimension(R.styleable.CustomAppCompatEditText_compat_edit_padding_vertical, 0f)
        isShowUnder = a.getBoolean(R.styleable.CustomAppCompatEditText_compat_edit_under_show, false)
        // The TypedArray must be recycled once all values are read, and it must not be read after
        // this.
        a.recycle()
    }

    private fun initView(context: Context) {
        // Inflated without attaching, so that it can be added below with explicit MATCH_PARENT
        // width and WRAP_CONTENT height.
        val rootView: ConstraintLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_custom_compatedittext, this, false) as ConstraintLayout
        addView(rootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val layoutEdit: ConstraintLayout = rootView.findViewById(R.id.custom_edit_layout_appcompat)
        tvTitle = rootView.findViewById(R.id.appcompat_edit_title)
        editContent = rootView.findViewById(R.id.appcompat_edit_content)
        lineUnder = rootView.findViewById(R.id.custom_view_under_edit)

        // Example: padding 8px with padding_left 20px gives 8px on all four sides; the per-side
        // values apply only when padding is 0 or absent.
        if (mPadding > 0) {
            layoutEdit.setPadding(
                mPadding.toInt(),
                mPadding.toInt(),
                mPadding.toInt(),
                mPadding.toInt()
            )
        } else {
            layoutEdit.setPadding(
                paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(),
                paddingBottom.toInt()
            )
        }
        // Values other than 0, 1 and 2 leave the gravity set by the layout.
        when (mGravity) {
            0 -> editContent.gravity = Gravity.RIGHT
            1 -> editContent.gravity = Gravity.LEFT
            2 -> editContent.gravity = Gravity.CENTER
        }
        tvTitle.text = mTitle
        tvTitle.setTextColor(mTitleColor)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize.toFloat())
        if (isTitleBold) {
            // Passing the current typeface keeps its family and only adds bold.
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
        }
        tvTitle.setPadding(0, paddingVertical.toInt(), 0, paddingVertical.toInt())

        editContent.hint = mContentHint
        // This runs before the watcher is added below, so the initial content never reaches the
        // listener.
        editContent.setText(mContent)
        editContent.setTextColor(mContentColor)

        editContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize.toFloat())
        if (isContentBold) {
            editContent.setTypeface(editContent.typeface, Typeface.BOLD)
        }
        // Left padding comes from content_padding_left and top and bottom from padding_vertical;
        // the right side is always 0.
        editContent.setPadding(
            contentPaddingLeft.toInt(), paddingVertical.toInt(), 0,
            paddingVertical.toInt()
        )
        visibleOrGone(lineUnder,isShowUnder)
        editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reports the full text after every change, not only the changed range.
                textChangedListener?.onTextChanged(s.toString())
            }
        })

    }

    fun getEditText(): String {
        return editContent.text.toString()
    }

    fun setContent(title: String, text: String) {
        tvTitle.text = title
        editContent.setText(text)
    }

    /**
     * One color is applied to both the title and the content, replacing the colors from the
     * attributes.
     */
    fun setContentColor(title: String, text: String, color: Int) {
        tvTitle.text = title
        editContent.setText(text)
        tvTitle.setTextColor(color)
        editContent.setTextColor(color)
    }


    /**
     * Both flags are set together, so when disabled the field can take focus neither by keyboard
     * navigation nor by touch.
     */
    fun setEditFocusable(enable: Boolean) {
        editContent.isFocusable = enable
        editContent.isFocusableInTouchMode = enable
    }

    fun setOnTextChangedListener(listener: OnTextChangedListener) {
        textChangedListener = listener
    }

    interface OnTextChangedListener {
        fun onTextChanged(text: String)
    }

    /**
     * Like setContent, this fires the text listener through the watcher, but it leaves the title
     * unchanged.
     */
    fun setText(content: String) {
        editContent.setText(content)
    }

    fun showLine(isShow: Boolean) {
        // The flag is kept in step with the line's visibility.
        isShowUnder = isShow
        visibleOrGone(lineUnder,isShow)
    }
}
