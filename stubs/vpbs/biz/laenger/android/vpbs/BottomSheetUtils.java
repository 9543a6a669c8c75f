/*
 * Stand-in for ViewPagerBottomSheet (biz.laenger.android.vpbs; BottomSheetUtils), written for this
 * app's build: only the members the app calls.
 */
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    /**
     * When the pager shows another page, lays out the bottom sheet that holds it again, so its
     * behaviour finds the scrolling child of the page now shown.
     */
    public static void setupViewPager(final ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View sheet = findBottomSheet(viewPager);
                if (sheet != null) {
                    sheet.requestLayout();
                }
            }
        });
    }

    private static View findBottomSheet(View view) {
        View current = view;
        while (current != null) {
            if (current.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) current.getLayoutParams()).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
