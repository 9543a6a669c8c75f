/*
 * Draws a horizontal row of evenly spaced circles, one per step, with the current step filled and
 * slightly larger and the other steps drawn as outlines. Sizes and colors are read once from
 * resources in init. updateProgress sets the current dot and the dot count. onDraw centers the row
 * in the width taken from onMeasure, and the height is a fixed dimension resource.
 */
package com.obdatec.custom.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.obdatec.app.R;

public class DotsProgressBar extends View
{
    /**
     * Paint for the current dot only; the other dots use the stroke paint below.
     */
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int widthSize;
    private int heightSize;
    /**
     * Zero means onDraw's loop runs no times and nothing is drawn.
     */
    private int dotCount;
    private int index;
    private float radius;
    private int padding;
    private int stroke;

    public DotsProgressBar(Context context)
    {
        super(context);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        radius = context.getResources().getDimension(R.dimen.gear_image_progress_radius);
        padding = (int)context.getResources().getDimension(R.dimen.gear_image_progress_padding);
        // Height comes from a resource rather than the measure spec, and onMeasure reports it
        // whatever height the parent offers.
        heightSize = (int) context.getResources().getDimension(R.dimen.gear_image_progress_height);
        stroke = (int) context.getResources().getDimension(R.dimen.stroke_width);

        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setColor(ResourcesCompat.getColor(context.getResources(), R.color.darker_text, context.getTheme()));

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.very_light_text, context.getTheme()));
        paint.setStrokeWidth(stroke);

        invalidate();
    }

    public void updateProgress(int index, int totalCount)
    {
        // A total of 0 or 1 resets both values to zero, so a single-step flow shows no dots. The
        // index is not range-checked: one outside 0..totalCount-1 matches no dot, and every dot is
        // then drawn as an outline.
        if (totalCount > 1)
        {
            this.index = index;
            this.dotCount = totalCount;
        }
        else
        {
            this.index = 0;
            this.dotCount = 0;
        }

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // The width takes the spec size, which is the width the parent makes available.
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Width 300, 3 dots, radius 10 and padding 20 give a left edge of (300 - 60 - 40) / 2 = 100, so the
        // centers are 110, 150 and 190.
        float x = ((float) widthSize - (float) dotCount * radius * 2f - (float) (dotCount - 1) * padding) / 2f + radius;
        float y = heightSize / 2;

        for (int i = 0; i < dotCount; i++)
        {
            if (i == index)
            {
                // The filled dot grows by half the stroke so its edge meets the outer edge of the
                // outlined dots, whose stroke extends stroke/2 past radius. This is integer
                // division, so a stroke of 3 adds 1.
                canvas.drawCircle(x, y, radius + (stroke / 2), paintFill);
            }
            else
            {
                canvas.drawCircle(x, y, radius, paint);
            }

            // Each step moves one diameter plus padding, as in the example above: 110 + 20 + 20 =
            // 150.
            x += radius * 2 + padding;
        }
    }
}
