/*
 * ShimmerPainter calls this once, on the view's first size change, so a waiting shimmer can begin.
 */
package com.ix.locker.shimmer;

public interface ShimmerCallback {

    void onShimmerReady();

}
