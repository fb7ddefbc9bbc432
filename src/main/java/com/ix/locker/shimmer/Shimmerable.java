package com.ix.locker.shimmer;

/**
 * A view where we can apply a shimmer effect.
 */
public interface Shimmerable {

    /**
     * Set it to TRUE and the view should start applying a shimmer animation.
     * Set it to FALSE and the shimmer animation shall stop.
     *
     * @param isShimmering whether it's shimmering or not
     */
    void setShimmering(boolean isShimmering);

    /**
     * Returns whether the view has been laid out and the shimmer can be started.
     */
    boolean isSetUp();

    /**
     * Register to this callback in order to start the animation as soon as the view has been
     * successfully drawn and we can use it's width.
     *
     * @param callback callback to notify when shimmer can be started.
     */
    void setShimmerCallback(ShimmerCallback callback);

}
