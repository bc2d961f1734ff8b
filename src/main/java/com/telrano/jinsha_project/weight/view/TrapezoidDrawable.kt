/*
 * Fills its bounds with a solid orange trapezoid whose top edge stops 20px short of the right
 * side, leaving a slanted right edge that reaches the full width at the bottom. setAlpha and
 * setColorFilter change the single shared paint, so they apply to every later draw.
 */
package com.telrano.jinsha_project.weight.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.telrano.jinsha_project.weight.utils.DisplayUtils

class TrapezoidDrawable : Drawable(){
    private val paint: Paint = Paint().apply {
        color = Color.parseColor("#e1ab2e")
        isAntiAlias = true
    }
    private val path: Path = Path()
    private val cornerRadius = DisplayUtils.dpTopx(5F).toFloat()

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()

        // The path is reset and rebuilt from the current bounds size on each draw, so a change of
        // bounds needs no extra step.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width - 20f, 0f)
        path.lineTo(width, height)
        path.lineTo(0f, height)
        path.close()

        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
