/*
 * Stand-in for BlurView (eightbitlab.com.blurview; BlurView, a frame that shows a blurred copy of
 * what lies behind it), written for this app's build: only the members the app calls.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Before drawing its children, draws the part of the root view that lies under it, scaled down,
 * blurred and scaled up again. Set up with setupWith(root, algorithm); blurring can be switched off
 * with setBlurEnabled(false), and the view then draws like a plain FrameLayout.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float SCALE_FACTOR = 8f;
    private static final float DEFAULT_RADIUS = 16f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private float blurRadius = DEFAULT_RADIUS;
    private boolean blurEnabled = true;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        invalidate();
        return this;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // The root is being drawn into the blur source: leave this view out of its own background.
            return;
        }
        if (blurEnabled && rootView != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            drawBlurredBackground(canvas);
        }
        super.draw(canvas);
    }

    private void drawBlurredBackground(Canvas canvas) {
        int width = Math.max(1, Math.round(getWidth() / SCALE_FACTOR));
        int height = Math.max(1, Math.round(getHeight() / SCALE_FACTOR));
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas sourceCanvas = new Canvas(source);
        int[] rootLocation = new int[2];
        int[] ownLocation = new int[2];
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        sourceCanvas.scale(1f / SCALE_FACTOR, 1f / SCALE_FACTOR);
        sourceCanvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            rootView.draw(sourceCanvas);
        } finally {
            capturing = false;
        }
        Bitmap blurred = algorithm.blur(source, blurRadius / SCALE_FACTOR * 2f);
        destination.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(blurred, null, destination, bitmapPaint);
    }
}
