package com.ix.locker.shimmer;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ix.locker.R;

public final class ShimmerPainter {

	/**
	 * Define the shimmer color. At the center of the animation, the view's textColor will
	 * be interpolated with this shimmerColor.
	 */
	private int highlightColor;
	private LinearGradient gradient;
	private Paint paint;
	private boolean started;
	private boolean active;
	private ShimmerCallback callback;
	private Matrix matrix;
	private int baseColor;
	private float translation;
	private View view;


	/**
	 * @param v     The view to shimmer.
	 * @param paint The view's paint that will be set a shader.
	 * @param attrset  The attributes to extract styling information from.
	 */
	public ShimmerPainter(View v, Paint paint, AttributeSet attrset) {
		this.view = v;
		this.paint = paint;
		// This highlight is used when no attributes are given or the attribute is unset.
		this.highlightColor = 0x585846;

		if (attrset != null) {
			TypedArray a = view.getContext().obtainStyledAttributes(
					attrset, R.styleable.ShimmerView, 0, 0);

			if (a != null) {
				try {
					// Index 0 is the first entry of R.styleable.ShimmerView.
					highlightColor = a.getColor(0, highlightColor);
				} catch (Exception e) {
					Log.e("ShimmerTextView", "Error while creating the view:", e);
				} finally {
					// Recycled in finally, so the TypedArray is released even if getColor throws.
					a.recycle();
				}
			}
		}

		matrix = new Matrix();
	}

	/**
	 * Turns the shimmer drawing on or off.
	 *
	 * @param isShimmering whether it's shimmering or not
	 */
	public final void setActive(boolean isShimmering) {
		this.active = isShimmering;
	}

	/**
	 * Moves the gradient; draw() translates it by twice this value.
	 *
	 * @param translation the animated gradient position
	 */
	public final void setTranslation(float translation) {
		this.translation = translation;
	}

	public final boolean isStarted() {
		return started;
	}

	/**
	 * @see Shimmerable
	 */
	public final void setCallback(ShimmerCallback callback) {
		this.callback = callback;
	}

	public final void setBaseColor(int baseColor) {
		this.baseColor = baseColor;

		// Before the first size change the width is unknown, so only the color is stored.
		// onSizeChanged builds the gradient with it.
		if (started) {
			updateGradient();
		}
	}

	private void updateGradient() {
		// The band spans from -0.8 × width to 0, fully left of the text, and the matrix
		// translation moves it across. For width 500 that is -400 to 0, with the highlight at
		// -200. CLAMP keeps baseColor outside the band.
		gradient = new LinearGradient((float) (-view.getWidth() * 0.8), 0, 0, 0,
				new int[]{baseColor, highlightColor, baseColor},
				new float[]{0, 0.5f, 1},
				Shader.TileMode.CLAMP);
		paint.setShader(gradient);
	}

	/**
	 * The gradient is rebuilt on every size change. The started flag and the callback fire only on
	 * the first one.
	 */
	protected final void onSizeChanged() {
		updateGradient();

		if (!started) {
			started = true;

			if (callback != null) {
				callback.onShimmerReady();
			}
		}
	}

	/**
	 * Customizes the paint's shader before drawing the actual view's content.
	 */
	public final void draw() {
		if (active) {
			// Re-installs the shader after an inactive draw has cleared it.
			if (paint.getShader() == null) {
				paint.setShader(gradient);
			}

			// update the translations tied to the gradient
			matrix.setTranslate(translation * 2, 0);
			gradient.setLocalMatrix(matrix);
		} else {
			paint.setShader(null);
		}
	}

}
