/*
 * Stand-in for BlurView (eightbitlab.com.blurview; BlurAlgorithm, how a bitmap is blurred),
 * written for this app's build: only the members the app calls.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the given radius (in the bitmap's pixels) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
