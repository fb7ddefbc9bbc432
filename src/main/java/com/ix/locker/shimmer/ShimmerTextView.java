package com.ix.locker.shimmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that can display a shimmer effect over its text.
 */
public class ShimmerTextView extends TextView implements Shimmerable {

    private ShimmerPainter painter;

    public ShimmerTextView(Context context) {
        super(context);

        // The painter wraps this view's own Paint, so any shader it sets applies to the text drawn
        // by super.onDraw. The base color is read after super has resolved the text color.
        painter = new ShimmerPainter(this, getPaint(), null);
        painter.setBaseColor(getCurrentTextColor());
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        painter = new ShimmerPainter(this, getPaint(), attrs);
        painter.setBaseColor(getCurrentTextColor());
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        painter = new ShimmerPainter(this, getPaint(), attrs);
        painter.setBaseColor(getCurrentTextColor());
    }

    /**
     * Turns the shimmer drawing on or off.
     *
     * @param shimmering whether it's shimmering or not
     */
    @Override
    public final void setShimmering(boolean shimmering) {
        painter.setActive(shimmering);
    }

    @Override
    public final boolean isSetUp() {
        // Reports whether the first size change has happened, not whether an animation is running.
        return painter.isStarted();
    }

    /**
     * @see Shimmerable
     */
    @Override
    public final void setShimmerCallback(ShimmerCallback callback) {
        painter.setCallback(callback);
    }

    /**
     * The "gradientX" property that AnimationStarter animates: moves the shimmer and redraws.
     *
     * @param gradientX the gradient position, from 0 to the view width
     */
    public final void setGradientX(float gradientX) {
        painter.setTranslation(gradientX);
        invalidate();
    }

    /**
     * Sets the view text color, and adjust the shimmer's baseColor accordingly.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);

        // The super constructor may call this before the painter field is assigned, hence the null
        // check.
        if (painter != null) {
            painter.setBaseColor(getCurrentTextColor());
        }
    }

    /**
     * Sets the view text color, and adjust the shimmer's baseColor accordingly.
     */
    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);

        if (painter != null) {
            painter.setBaseColor(getCurrentTextColor());
        }
    }

    /**
     * Updates the paint's shader when the TextView has been laid out.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The first size change marks the painter started and fires any pending shimmer callback.
        if (painter != null) {
            painter.onSizeChanged();
        }
    }

    /**
     * Customizes the paint's shader before drawing the actual TextView's content.
     */
    @SuppressLint("WrongCall")
    @Override
    public void onDraw(Canvas canvas) {
        // The shader has to be in place before super.onDraw draws the text with this paint.
        if (painter != null) {
            painter.draw();
        }
        super.onDraw(canvas);
    }

}
