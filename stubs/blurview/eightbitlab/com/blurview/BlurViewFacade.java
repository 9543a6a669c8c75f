/*
 * Stand-in for BlurView (eightbitlab.com.blurview; BlurViewFacade, the settings returned by
 * setupWith), written for this app's build: only the members the app calls.
 */
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
