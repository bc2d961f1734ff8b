/*
 * Draws a three-step star progress indicator: three star icons spaced evenly across the width, a
 * caption under each, and a horizontal track whose white fill and slider icon advance to the star
 * matching filledStars. Setting filledStars calls invalidate. Each onDraw pass decodes the icons
 * again and picks coloured or grey versions by that count. onMeasure keeps the width it is given
 * and supplies a 130dp default height when the parent does not fix one.
 */
package com.telrano.jinsha_project.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.weight.utils.DisplayUtils

class StarProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {


    private val progressPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = resources.getDimension(R.dimen.dp_3)
    }
    private val strokePaint = Paint().apply {
        color = Color.parseColor("#1A000000")
        style = Paint.Style.FILL
        strokeWidth = resources.getDimension(R.dimen.dp_3)
    }

    private val textPaint = Paint().apply {
        color = Color.parseColor("#4D3507")
        textSize = resources.getDimension(R.dimen.sp_12)
        textAlign = Paint.Align.CENTER
    }

    /**
     * Captions are indexed by star position, so this array must have at least as many entries as
     * the icon list built in onDraw.
     */
    private val starCounts = arrayOf("一星（12箱）", "二星（24箱）", "三星（48箱）")

    /**
     * Expected range is 0 to 3. onDraw fills its icon list only for these values, and its later
     * reads of bitmaps[0] and bitmaps[2] need that full list.
     */
    var filledStars: Int = 0
        set(value) {
            field = value
            invalidate() // 重新绘制视图
        }

    private var desiredHeight: Int = 0

    private val bitmaps = mutableListOf<Bitmap>()
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.icon_star_pro)
        bitmaps.clear()
        // The star at 0-based index i uses its coloured icon when i < filledStars and its grey
        // icon otherwise. For example, 2 gives coloured one and two and a grey three.
        when (filledStars) {
            1 -> {
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_one))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_grey_two))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_grey_three))
            }
            2 -> {
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_one))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_two))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_grey_three))
            }
            3 -> {
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_one))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_two))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_three))
            }
            0 -> {
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_grey_one))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_grey_two))
                bitmaps.add(BitmapFactory.decodeResource(resources, R.mipmap.icon_star_grey_three))
            }
        }

        val totalWidth = width.toFloat()
        // Each star sits at the centre of its third of the width. For a 300px view, segmentWidth
        // is 100 and the centres fall at 50, 150 and 250.
        val segmentWidth = totalWidth / 3
        val margin = resources.getDimension(R.dimen.dp_10)

        // Icons are drawn with their top at margin, so the track starts one margin below the
        // bottom of the first icon.
        val lineY = margin * 2 + bitmaps[0].height

        bitmaps.forEachIndexed { index, bitmap ->
            val x = segmentWidth * (index + 1) - segmentWidth / 2
            canvas.drawBitmap(bitmap, x - bitmap.width / 2f, margin, null)
            val text = starCounts[index]
            // Captions for reached stars get the dark colour. With filledStars 2, indices 0 and 1
            // pass filledStars-1 >= index, and index 2 gets the lighter colour.
            if (filledStars-1>=index) {
                textPaint.color = Color.parseColor("#4D3507")
            }else{
                textPaint.color = Color.parseColor("#91774B")
            }
            canvas.drawText(text, x, lineY + 3 * margin, textPaint)
        }
        // The track runs from dp_6 left of the first icon's left edge to dp_6 right of the third
        // icon's right edge.
        val startX = segmentWidth / 2 - bitmaps[0].width / 2f - resources.getDimension(R.dimen.dp_6)
        val endX = totalWidth - segmentWidth / 2 + bitmaps[2].width/2+ resources.getDimension(R.dimen.dp_6)

        // 画进度条
        canvas.drawRect(
            startX,
            lineY,
            endX,
            lineY + resources.getDimension(R.dimen.dp_3),
            strokePaint
        )


        if (filledStars > 0) {
            // The fill ends at the centre of the last reached star: filledStars 2 on a 300px view
            // gives 2*100-50 = 150. At 3, the fill instead runs to endX and covers the whole
            // track.
            val progressWidth = filledStars * segmentWidth - segmentWidth / 2
            canvas.drawRect(
                startX,
                lineY,
                if (filledStars < 3) progressWidth else endX,
                lineY + resources.getDimension(R.dimen.dp_3),
                progressPaint
            )

            // The slider is centred horizontally on progressWidth and raised so that two thirds of
            // its height sit above the track's bottom edge.
            canvas.drawBitmap(
                icon,
                progressWidth - icon.width / 2f,
                (lineY + resources.getDimension(R.dimen.dp_3)) - icon.height * 2 / 3,
                null
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 设置一个默认的高度，如果未在 XML 中明确设置
        val defaultHeight = DisplayUtils.dpTopx(130f)

        // 读取测量规格
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val width = widthSize
        // EXACTLY takes the parent's height, AT_MOST caps the 130dp default at the available
        // height, and UNSPECIFIED uses the default. Width is always the spec size, whatever its
        // mode.
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> defaultHeight.coerceAtMost(heightSize)
            else -> defaultHeight
        }

        // 设置视图的最终测量尺寸
        setMeasuredDimension(width, height)
    }

}
