/*
 * Draws a filled bubble in the primary colour behind this layout's children: a rectangle with
 * rounded corners and a downward pointer at the middle of its bottom edge. Each constructor calls
 * init, which clears the view's own background and turns the fixed dp sizes into pixels once.
 * dispatchDraw then builds the outline from the canvas size minus a shadow margin, shifts the
 * canvas, paints the shape and only then lets the children draw over it.
 */
package com.obdatec.app.map.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

public class MarkerView extends LinearLayout {

    /**
     * Sizes in dp that init converts to pixels with the display density, e.g. at density 2.0 the
     * 16 dp pointer width becomes 32 px.
     */
    private static final float CORNER_RADIUS = 3;
    private static final float TRIANGLE_WIDTH = 16;
    private static final float TRIANGLE_HEIGHT = 8;
    private static final float SHADOW_HEIGHT = 16;

    private Context mContext;

    private float mCornerRadius;
    private float mTriangleWidth;
    private float mTriangleHeight;
    private float mShadowHeight;

    public MarkerView(Context context) {
        super(context);
        init(context);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Transparent so that only the path painted in dispatchDraw shows as the background.
        super.setBackgroundColor(Color.TRANSPARENT);

        Resources r = context.getResources();
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, r.getDisplayMetrics());
        mTriangleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TRIANGLE_WIDTH, r.getDisplayMetrics());
        mTriangleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TRIANGLE_HEIGHT, r.getDisplayMetrics());
        mShadowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SHADOW_HEIGHT, r.getDisplayMetrics());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Reserves the shadow margin on the right and bottom, e.g. a 200x100 px canvas with a 32
        // px margin leaves a 168x68 px rectangle.
        int workingHeight = canvas.getHeight() - (int) mShadowHeight;
        int workingWidth = canvas.getWidth() - (int) mShadowHeight;
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(mContext, R.color.primary));
        paint.setAntiAlias(true);
        Path path = new Path();

        // Rectangle with a pointer triangle centred on its bottom edge
        path.moveTo(0, 0);
        path.lineTo(0, workingHeight);
        path.lineTo(workingWidth / 2 - mTriangleWidth / 2, workingHeight);
        // The pointer tip sits mTriangleHeight below the rectangle, inside the reserved bottom
        // margin.
        path.lineTo(workingWidth / 2, workingHeight + mTriangleHeight);
        path.lineTo(workingWidth / 2 + mTriangleWidth / 2, workingHeight);
        path.lineTo(workingWidth, workingHeight);

        path.lineTo(workingWidth, 0);
        path.close();

        // Rounds every corner of the path by mCornerRadius, the pointer's tips included.
        paint.setPathEffect(new CornerPathEffect(mCornerRadius));

        Paint shadowPaint = new Paint();
        shadowPaint.setPathEffect(new CornerPathEffect(mCornerRadius));
        shadowPaint.setShadowLayer(24, 0, 0, Color.parseColor("#40000000"));

        // Moves the shape right by the margin minus half the pointer width (16 - 8 = 8 dp with the
        // defaults); the shift is not undone before the children draw.
        canvas.translate(mShadowHeight - mTriangleWidth / 2, 0);
        canvas.drawPath(path, paint);

        // Children draw after the bubble so they appear on top of it.
        super.dispatchDraw(canvas);
    }

}
