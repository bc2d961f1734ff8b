/*
 * Draws a spinner of twelve capsule-shaped spokes around the center of the bounds and turns it in
 * 30-degree steps driven by a repeating ValueAnimator. The spoke path is rebuilt only when the
 * bounds size changes. onAnimationUpdate stores the snapped angle and invalidates, and draw
 * rotates the canvas by it. start adds this drawable as the update listener only when idle, and
 * stop removes it again, so the pair can be repeated.
 */
package loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class LoadingDrawable extends BasePaintDrawable
implements Animatable, ValueAnimator.AnimatorUpdateListener
{

    public int cachedWidth, cachedHeight, rotationAngle;
    public Path spokePath;
    public ValueAnimator animator;

    {
        cachedWidth = cachedHeight = rotationAngle = 0;
        spokePath = new Path();

        // Runs linearly from 30 to 3600 over 10000 ms and restarts forever, which is close to ten
        // turns per cycle.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000L);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The radius is one twenty-second of the width, but at least 1. For example, width 220
        // gives radius 10 and a spoke from x 160 to 220 across the vertical center, 20 thick, with
        // rounded ends.
        float radius = (float) width / 22.0f;
        radius = Math.max(1, radius);

        if (cachedWidth != width || cachedHeight != height) {
            spokePath.reset();
            spokePath.addCircle(width - radius, (float) height / 2.0f, radius, Path.Direction.CW);
            spokePath.addRect(
                width - radius * 5.0F,
                (float) height / 2.0F - radius,
                width - radius,
                (float) height / 2.0F + radius,
                Path.Direction.CW);

            spokePath.addCircle(width - radius * 5.0F, (float) height / 2.0F, radius, Path.Direction.CW);

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, (float) width / 2.0F, (float) height / 2.0F);
        // Twelve spokes 30 degrees apart. Each later spoke gets a higher alpha, starting from 85 and
        // capped at 255.
        for (int i = 0; i < 12; i++) {
            // i = 10 already reaches 255, so the last two spokes are both fully opaque.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            canvas.rotate(30.0F, width / 2.0f, height / 2.0F);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // 使转动的最小角度为 30 度, 符合圆圈数量逻辑.
        rotationAngle = (value / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
