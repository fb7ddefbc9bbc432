/*
 * Adapts a Runnable to ShimmerCallback so ShimmerAnimator.start can hold back an AnimationStarter
 * until ShimmerPainter's first onSizeChanged runs it.
 */
package com.ix.locker.shimmer;

final class RunnableCallback implements ShimmerCallback {

    final ShimmerAnimator animator;
    private final Runnable callback;

    RunnableCallback(ShimmerAnimator animator, Runnable callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public final void onShimmerReady() {
        callback.run();
    }
}
