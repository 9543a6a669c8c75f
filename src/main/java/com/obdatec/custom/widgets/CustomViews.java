/*
 * Draws two fixed vector graphics onto an Android Canvas: a 400×74 chart with a horizontal bar,
 * two marks with date labels, three captions and a round tag whose position follows rutValue, and
 * a 31×30 orange disc with a white glyph. Each drawing method first maps its design frame onto the
 * caller's frame through resizingBehaviorApply, then translates and scales the canvas so every
 * later coordinate is in design units. Shapes reuse static objects held in the two private cache
 * classes, so each draw resets a path, paint or rectangle before use and overwrites what the
 * previous call left there. Every canvas.save is matched by a restore, so the caller's canvas
 * state is back as it was on return.
 */
package com.obdatec.custom.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Stack;

/**
 * Holds only static drawing routines and their caches; nothing here keeps per-instance state, so
 * the class is used without creating an object.
 */
public class CustomViews {

    /**
     * Convenience overload that draws the chart at its own design size with AspectFit; the canvas
     * must already be positioned where the chart's top-left corner should go.
     */
    public static void drawRutChart(Canvas canvas, Context context, float rutValue, String startDate, String finalDate, String textLeft, String textMiddle, String textRight){
        // This frame equals CacheForRutChart.originalFrame, so resizingBehaviorApply copies it
        // unchanged and the later canvas scale is 400/400 by 74/74, that is 1 by 1.
        drawRutChart(canvas, context, new RectF(0, 0, 400, 74), ResizingBehavior.AspectFit,
                rutValue, startDate, finalDate, textLeft, textMiddle, textRight);
    }


    /**
     * Paints the chart in back-to-front order: background bar, date labels, the two marks, three
     * captions, the left and middle bar segments, then the tag, so each later shape covers earlier
     * ones where they overlap. All coordinates are in the 400×74 design space, and rutValue is
     * used as a raw offset in those units, not as a percentage. The text arguments are laid out
     * centred and clipped to fixed 53-unit-wide boxes, so longer strings wrap and lines that do
     * not fit the box height are cut off.
     */
    public static void drawRutChart(Canvas canvas, Context canvasContext, RectF frame, ResizingBehavior resizing, float rutValue,
                                    String startDate, String finalDate, String textLeft, String textMiddle, String textRight) {
        //// General Declarations

        Stack<Matrix> globalPushedMatrixes = new Stack<>();
        // Starts the matrix stack with an identity matrix so that peek() in the tag section has a
        // matrix to update.
        globalPushedMatrixes.push(new Matrix());
        // One Paint is shared by every non-text shape in this method, which is why each shape
        // block calls paint.reset() before setting its own style and colour.
        Paint paint = CacheForRutChart.paint;



        //// Color Declarations

        int white = Color.argb(255, 255, 255, 255);
        // orange and blaze_orange hold the same colour value, as do white and bezier_white; each
        // is used by a different shape below.
        int orange = Color.argb(255, 242, 110, 13);
        int bar_background_gray = Color.argb(255, 230, 230, 230);
        int labels_orange = Color.argb(255, 193, 91, 15);
        int text_gray = Color.argb(255, 185, 185, 185);
        int blaze_orange = Color.argb(255, 242, 110, 13);
        int bezier_white = Color.argb(255, 255, 255, 255);
        // Horizontal center of the value tag, offset from the start of the bar
        float ovalCenterX = rutValue + 141;

        // Paired with the restore at the very end of the method, so the resize translation and
        // scale applied next do not leak to the caller.
        canvas.save();

        //// Resize to Frame
        RectF resizedFrame = CacheForRutChart.resizedFrame;
        // Writes the placed frame into the shared resizedFrame. Example with AspectFit and a
        // 800×74 target at the origin: the ratios are 2 and 1, the smaller is 1, so the result is
        // 400×74 centred at x 400, giving left 200 and top 0.
        resizingBehaviorApply(resizing, CacheForRutChart.originalFrame, frame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Scaling by the placed size over the design size makes one design unit map to the placed
        // frame; with the 200-left example above this is translate(200, 0) and scale(1, 1).
        canvas.scale(resizedFrame.width()/ 400, resizedFrame.height()/ 74);
        {
            //// Bar Drawing
            RectF rectangle2Rect = CacheForRutChart.empty_barRect;
            // Full-width background track, 391 units long and 5 high, that the coloured bar
            // segments are later drawn over.
            rectangle2Rect.set(4, 37, 395, 42);
            Path rectangle2Path = CacheForRutChart.empty_barPath;
            rectangle2Path.reset();
            // The 9-unit corner radius is larger than the 5-unit height, so the ends come out
            // fully rounded.
            rectangle2Path.addRoundRect(rectangle2Rect, 9, 9, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bar_background_gray);
            canvas.drawPath(rectangle2Path, paint);
        }



        {
            //// Text 01 Drawing
            RectF start_dateRect = CacheForRutChart.start_dateRect;
            // The box spans x 93 to 146, whose centre 119.5 is the centre of the start mark at x
            // 118 to 121, so the centred label sits directly above that mark.
            start_dateRect.set(93, 2, 146, 27);

            TextPaint start_dateTextPaint = CacheForRutChart.start_dateTextPaint;
            start_dateTextPaint.reset();
            start_dateTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            start_dateTextPaint.setColor(labels_orange);
            // The typeface is loaded from the app's assets on every call, so the bold font file
            // must be present in assets.
            start_dateTextPaint.setTypeface(Typeface.createFromAsset(canvasContext.getAssets(), "Arial Bold.ttf"));
            start_dateTextPaint.setTextSize(13);

            PaintCodeStaticLayout start_dateStaticLayout = CacheForRutChart.start_dateStaticLayout;
            // Lays the label out for the box width cast to int (53), centred within that width.
            StaticLayout start_dateStaticLayoutStaticLayout =
                    start_dateStaticLayout.get((int) start_dateRect.width(), Layout.Alignment.ALIGN_CENTER, startDate,
                            start_dateTextPaint);

            canvas.save();
            // Clipping to the box cuts off any wrapped lines that do not fit its 25-unit height.
            canvas.clipRect(start_dateRect);
            // Centres the text block vertically in the box: with a box height of 25 and a layout
            // height of 15, the offset is (25 - 15) / 2 = 5, so drawing starts at y 7.
            canvas.translate(start_dateRect.left, start_dateRect.top + (start_dateRect.height() - start_dateStaticLayoutStaticLayout.getHeight()) / 2);
            start_dateStaticLayoutStaticLayout.draw(canvas);
            // Restoring here removes both the clip and the translation before the next element, so
            // later shapes are not clipped to this label box.
            canvas.restore();
        }


        {
            //// Text 04 Drawing
            RectF start_date_markRect = CacheForRutChart.start_date_markRect;
            // Thin 3-unit mark from y 24 to 54 that crosses the bar (y 37 to 42); the left bar
            // stops at 118 and the middle bar starts at 121, so this mark stays visible in the gap
            // between them.
            start_date_markRect.set(118, 24, 121, 54);
            Path start_date_markPath = CacheForRutChart.start_date_markPath;
            start_date_markPath.reset();
            start_date_markPath.addRect(start_date_markRect, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bar_background_gray);
            canvas.drawPath(start_date_markPath, paint);

        }

        {
            //// Text 06 Drawing
            RectF end_date_markRect = CacheForRutChart.end_date_markRect;
            // Drawn before the middle bar, so once rutValue + 142 passes 278, that is for rutValue
            // above 136, the orange segment paints over the part of this mark that lies on the
            // bar.
            end_date_markRect.set(278, 24, 281, 54);
            Path end_date_markPath = CacheForRutChart.end_date_markPath;
            end_date_markPath.reset();
            end_date_markPath.addRect(end_date_markRect, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bar_background_gray);
            canvas.drawPath(end_date_markPath, paint);

        }


        {
            //// Text 03 Drawing
            RectF final_dateRect = CacheForRutChart.final_dateRect;
            // The box spans 253 to 306 with centre 279.5, the centre of the end mark at 278 to
            // 281, so this label is centred over the end mark.
            final_dateRect.set(253, 2, 306, 27);

            TextPaint final_dateTextPaint = CacheForRutChart.final_dateTextPaint;
            final_dateTextPaint.reset();
            final_dateTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            // Same colour as the middle bar and the tag; the start label uses labels_orange
            // instead, which the left bar also uses.
            final_dateTextPaint.setColor(blaze_orange);
            final_dateTextPaint.setTypeface(Typeface.createFromAsset(canvasContext.getAssets(), "Arial Bold.ttf"));
            final_dateTextPaint.setTextSize(13);

            PaintCodeStaticLayout final_dateStaticLayout = CacheForRutChart.final_dateStaticLayout;
            StaticLayout final_dateStaticLayoutStaticLayout =
                    final_dateStaticLayout.get((int) final_dateRect.width(), Layout.Alignment.ALIGN_CENTER, finalDate,
                            final_dateTextPaint);

            canvas.save();
            canvas.clipRect(final_dateRect);
            canvas.translate(final_dateRect.left, final_dateRect.top + (final_dateRect.height() - final_dateStaticLayoutStaticLayout.getHeight()) / 2);
            final_dateStaticLayoutStaticLayout.draw(canvas);
            canvas.restore();
        }



        {
            //// Text 07 Drawing
            RectF text_leftRect = CacheForRutChart.text_leftRect;
            // First of three caption boxes on the row y 49 to 74 below the bar; this one is
            // centred at x 66.5 within the left section of the bar.
            text_leftRect.set(40, 49, 93, 74);


            TextPaint text_leftTextPaint = CacheForRutChart.text_leftTextPaint;
            text_leftTextPaint.reset();
            text_leftTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text_leftTextPaint.setColor(text_gray);
            // Captions use the regular font asset and the grey text colour, unlike the bold orange
            // date labels above the bar.
            text_leftTextPaint.setTypeface(Typeface.createFromAsset(canvasContext.getAssets(), "Arial.ttf"));
            text_leftTextPaint.setTextSize(13);

            PaintCodeStaticLayout text_leftStaticLayout = CacheForRutChart.text_leftStaticLayout;
            StaticLayout text_leftStaticLayoutStaticLayout =
                    text_leftStaticLayout.get((int) text_leftRect.width(), Layout.Alignment.ALIGN_CENTER, textLeft,
                            text_leftTextPaint);

            canvas.save();
            canvas.clipRect(text_leftRect);
            canvas.translate(text_leftRect.left, text_leftRect.top + (text_leftRect.height() - text_leftStaticLayoutStaticLayout.getHeight()) / 2);
            text_leftStaticLayoutStaticLayout.draw(canvas);
            canvas.restore();

        }
        {
            //// Text 09 Drawing
            RectF text_rightRect = CacheForRutChart.text_rightRect;
            // Right caption box, centred at x 332.5, starting where the final date box ends at
            // 306.
            text_rightRect.set(306, 49, 359, 74);


            TextPaint text_rightTextPaint = CacheForRutChart.text_rightTextPaint;
            text_rightTextPaint.reset();
            text_rightTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text_rightTextPaint.setColor(text_gray);
            text_rightTextPaint.setTypeface(Typeface.createFromAsset(canvasContext.getAssets(), "Arial.ttf"));
            text_rightTextPaint.setTextSize(13);

            PaintCodeStaticLayout text_rightStaticLayout = CacheForRutChart.text_rightStaticLayout;
            StaticLayout text_rightStaticLayoutStaticLayout =
                    text_rightStaticLayout.get((int) text_rightRect.width(), Layout.Alignment.ALIGN_CENTER, textRight,
                            text_rightTextPaint);

            canvas.save();
            canvas.clipRect(text_rightRect);
            canvas.translate(text_rightRect.left, text_rightRect.top + (text_rightRect.height() - text_rightStaticLayoutStaticLayout.getHeight()) / 2);
            text_rightStaticLayoutStaticLayout.draw(canvas);
            canvas.restore();

        }

        {
            //// Text 08 Drawing
            RectF text_middleRect = CacheForRutChart.text_middleRect;
            // Middle caption box, centred at x 199.5, and drawn in the same orange as the middle
            // bar.
            text_middleRect.set(173, 49, 226, 74);


            TextPaint text_middleTextPaint = CacheForRutChart.text_middleTextPaint;
            text_middleTextPaint.reset();
            text_middleTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text_middleTextPaint.setColor(blaze_orange);
            text_middleTextPaint.setTypeface(Typeface.createFromAsset(canvasContext.getAssets(), "Arial.ttf"));
            text_middleTextPaint.setTextSize(13);

            PaintCodeStaticLayout text_middleStaticLayout = CacheForRutChart.text_middleStaticLayout;
            StaticLayout text_middleStaticLayoutStaticLayout =
                    text_middleStaticLayout.get((int) text_middleRect.width(), Layout.Alignment.ALIGN_CENTER, textMiddle,
                            text_middleTextPaint);

            canvas.save();
            canvas.clipRect(text_middleRect);
            canvas.translate(text_middleRect.left, text_middleRect.top + (text_middleRect.height() - text_middleStaticLayoutStaticLayout.getHeight()) / 2);
            text_middleStaticLayoutStaticLayout.draw(canvas);
            canvas.restore();

        }

        {
            //// Rectangle 3 Drawing
            RectF rectangle3Rect = CacheForRutChart.left_barRect;
            // Left segment runs from the start of the track to x 118, where the start mark begins.
            rectangle3Rect.set(4, 37, 118, 42);
            Path rectangle3Path = CacheForRutChart.left_barPath;
            rectangle3Path.reset();
            // The radius is capped at half the shorter side: width 114 and height 5 give min(2.5,
            // 9) = 2.5.
            float rectangle3RectRadius =
                    Math.min(Math.min(rectangle3Rect.width(), rectangle3Rect.height()) / 2, 9);
            float[] rectangle3RectCornerRadii = CacheForRutChart.left_barCornerRadii;
            // The eight radii are x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the two left corners are rounded and the right end is square
            // where it meets the start mark.
            rectangle3RectCornerRadii[1] = rectangle3RectRadius;
            rectangle3RectCornerRadii[0] = rectangle3RectRadius;
            rectangle3RectCornerRadii[3] = 0;
            rectangle3RectCornerRadii[2] = 0;
            rectangle3RectCornerRadii[5] = 0;
            rectangle3RectCornerRadii[4] = 0;
            rectangle3RectCornerRadii[7] = rectangle3RectRadius;
            rectangle3RectCornerRadii[6] = rectangle3RectRadius;
            rectangle3Path.addRoundRect(rectangle3Rect, rectangle3RectCornerRadii, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(labels_orange);
            canvas.drawPath(rectangle3Path, paint);
        }

        {
            //// Rectangle Drawing
            RectF rectangleRect = CacheForRutChart.middle_barRect;
            // The segment starts just after the start mark at 121 and ends at rutValue + 142. With
            // rutValue 0 it is 21 units long and ends under the tag, whose centre is at 141; with
            // rutValue 100 it ends at 242.
            rectangleRect.set(121, 37, rutValue + 121 + 21, 42);
            Path rectanglePath = CacheForRutChart.middle_barPath;
            rectanglePath.reset();
            // Built as a plain closed four-sided path, so both ends are square.
            rectanglePath.moveTo(rectangleRect.left, rectangleRect.top);
            rectanglePath.lineTo(rectangleRect.right, rectangleRect.top);
            rectanglePath.lineTo(rectangleRect.right, rectangleRect.bottom);
            rectanglePath.lineTo(rectangleRect.left, rectangleRect.bottom);
            rectanglePath.close();
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(blaze_orange);
            canvas.drawPath(rectanglePath, paint);

        }

        //// middle_orangeValueTag
        {
            //// Oval Drawing
            canvas.save();
            {
                // Moves the origin to the tag centre on the bar's vertical middle, (37 + 42) / 2 =
                // 39.5; the oval, its outline and the glyph below are all given relative to this
                // point until the restore that follows them.
                canvas.translate(ovalCenterX, 39.5f);
                // Applies the same translation to the matrix on top of the stack, so that matrix
                // mirrors the canvas offset in the tag section.
                globalPushedMatrixes.peek().postTranslate(ovalCenterX, 39.5f);
                RectF ovalRect = CacheForRutChart.ovalRect;
                // A circle of radius 11.5 around the new origin, far taller than the 5-unit bar,
                // so the tag overhangs the bar above and below. With rutValue 0 it spans x 129.5
                // to 152.5.
                ovalRect.set(-11.5f, -11.5f, 11.5f, 11.5f);
                Path ovalPath = CacheForRutChart.ovalPath;
                ovalPath.reset();
                ovalPath.addOval(ovalRect, Path.Direction.CW);
                paint.reset();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(orange);
                canvas.drawPath(ovalPath, paint);

            }

            //// ovalStyledOvalStrokePaint Drawing
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            // A 2-unit stroke is centred on the path edge, so the white ring covers radii 10.5 to
            // 12.5 around the tag centre.
            paint.setStrokeWidth(2);
            paint.setStrokeMiter(10);
            canvas.save();
            {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(white);
                // Reuses the oval path built just above, so this must run after that path is set;
                // it lands in the same place because the tag translation is still in effect inside
                // this inner save and restore.
                canvas.drawPath(CacheForRutChart.ovalPath, paint);
            }
            canvas.restore();

            //// Bezier Drawing
            RectF bezierRect = CacheForRutChart.bezierRect;
            // The glyph coordinates are relative to the tag centre; its extent of about -4.1 to
            // 4.3 across and -6.1 to 5.9 down keeps it inside the 10.5-radius filled interior of
            // the ring.
            bezierRect.set(-4.09f, -6.1f, 4.29f, 5.87f);
            Path bezierPath = CacheForRutChart.bezierPath;
            bezierPath.reset();
            // One closed outline made of cubic segments that ends back at this start point, filled
            // white over the orange disc.
            bezierPath.moveTo(-3.32f, -3.21f);
            bezierPath.cubicTo(-3.31f, -4.17f, -3.1f, -5.08f, -2.53f, -5.89f);
            bezierPath.cubicTo(-2.48f, -5.96f, -2.41f, -6.02f, -2.34f, -6.07f);
            bezierPath.cubicTo(-2.22f, -6.14f, -2.15f, -6.1f, -2.15f, -5.97f);
            bezierPath.cubicTo(-2.15f, -5.89f, -2.16f, -5.81f, -2.19f, -5.73f);
            bezierPath.cubicTo(-2.27f, -5.49f, -2.35f, -5.24f, -2.45f, -5.0f);
            bezierPath.cubicTo(-2.63f, -4.58f, -2.65f, -4.13f, -2.68f, -3.69f);
            bezierPath.cubicTo(-2.69f, -3.44f, -2.61f, -3.4f, -2.39f, -3.52f);
            bezierPath.cubicTo(-1.95f, -3.77f, -1.64f, -4.12f, -1.49f, -4.58f);
            bezierPath.cubicTo(-1.43f, -4.77f, -1.37f, -4.95f, -1.3f, -5.13f);
            bezierPath.cubicTo(-1.27f, -5.23f, -1.21f, -5.32f, -1.08f, -5.29f);
            bezierPath.cubicTo(-0.96f, -5.26f, -0.97f, -5.16f, -0.98f, -5.06f);
            bezierPath.cubicTo(-1.0f, -4.83f, -1.02f, -4.61f, -1.02f, -4.39f);
            bezierPath.cubicTo(-1.03f, -4.32f, -1.01f, -4.25f, -0.98f, -4.18f);
            bezierPath.cubicTo(-0.9f, -4.01f, -0.81f, -3.97f, -0.63f, -4.05f);
            bezierPath.cubicTo(-0.22f, -4.25f, 0.19f, -4.44f, 0.58f, -4.67f);
            bezierPath.cubicTo(0.74f, -4.77f, 0.85f, -4.96f, 0.99f, -5.1f);
            bezierPath.cubicTo(1.02f, -5.14f, 1.06f, -5.17f, 1.1f, -5.2f);
            bezierPath.cubicTo(1.13f, -5.15f, 1.18f, -5.11f, 1.18f, -5.06f);
            bezierPath.cubicTo(1.18f, -4.98f, 1.17f, -4.88f, 1.13f, -4.82f);
            bezierPath.cubicTo(0.95f, -4.54f, 0.76f, -4.26f, 0.56f, -3.99f);
            bezierPath.cubicTo(0.48f, -3.89f, 0.35f, -3.82f, 0.23f, -3.77f);
            bezierPath.cubicTo(-0.5f, -3.47f, -1.23f, -3.18f, -1.96f, -2.88f);
            bezierPath.cubicTo(-2.02f, -2.86f, -2.1f, -2.84f, -2.17f, -2.82f);
            bezierPath.cubicTo(-2.41f, -2.76f, -2.48f, -2.68f, -2.51f, -2.44f);
            bezierPath.cubicTo(-2.53f, -2.18f, -2.48f, -1.94f, -2.26f, -1.77f);
            bezierPath.cubicTo(-1.95f, -1.54f, -1.64f, -1.31f, -1.33f, -1.08f);
            bezierPath.cubicTo(-1.23f, -1.01f, -1.17f, -1.05f, -1.16f, -1.15f);
            bezierPath.cubicTo(-1.13f, -1.37f, -1.11f, -1.58f, -1.09f, -1.8f);
            bezierPath.cubicTo(-1.08f, -1.92f, -1.08f, -2.05f, -1.04f, -2.16f);
            bezierPath.cubicTo(-1.01f, -2.24f, -0.93f, -2.29f, -0.86f, -2.36f);
            bezierPath.cubicTo(-0.82f, -2.29f, -0.76f, -2.23f, -0.74f, -2.16f);
            bezierPath.cubicTo(-0.67f, -1.9f, -0.62f, -1.63f, -0.57f, -1.37f);
            bezierPath.cubicTo(-0.52f, -1.17f, -0.49f, -0.96f, -0.44f, -0.76f);
            bezierPath.cubicTo(-0.36f, -0.47f, 0.04f, -0.31f, 0.31f, -0.47f);
            bezierPath.cubicTo(0.43f, -0.54f, 0.42f, -0.67f, 0.39f, -0.78f);
            bezierPath.cubicTo(0.35f, -0.96f, 0.3f, -1.14f, 0.24f, -1.31f);
            bezierPath.cubicTo(0.13f, -1.69f, 0.1f, -2.07f, 0.18f, -2.45f);
            bezierPath.cubicTo(0.18f, -2.47f, 0.18f, -2.48f, 0.19f, -2.5f);
            bezierPath.cubicTo(0.22f, -2.56f, 0.26f, -2.62f, 0.29f, -2.68f);
            bezierPath.cubicTo(0.33f, -2.63f, 0.4f, -2.59f, 0.42f, -2.53f);
            bezierPath.cubicTo(0.57f, -2.1f, 0.72f, -1.66f, 0.86f, -1.23f);
            bezierPath.cubicTo(0.93f, -1.0f, 0.93f, -0.99f, 1.17f, -1.08f);
            bezierPath.cubicTo(1.7f, -1.26f, 1.83f, -1.48f, 1.72f, -2.04f);
            bezierPath.cubicTo(1.63f, -2.57f, 1.51f, -3.09f, 1.4f, -3.61f);
            bezierPath.cubicTo(1.39f, -3.66f, 1.4f, -3.71f, 1.4f, -3.77f);
            bezierPath.cubicTo(1.46f, -3.75f, 1.52f, -3.74f, 1.57f, -3.71f);
            bezierPath.cubicTo(1.62f, -3.67f, 1.67f, -3.62f, 1.7f, -3.56f);
            bezierPath.cubicTo(1.94f, -3.11f, 2.16f, -2.66f, 2.24f, -2.15f);
            bezierPath.cubicTo(2.25f, -2.11f, 2.26f, -2.07f, 2.27f, -2.03f);
            bezierPath.cubicTo(2.34f, -1.78f, 2.41f, -1.76f, 2.62f, -1.93f);
            bezierPath.cubicTo(2.87f, -2.12f, 2.89f, -2.4f, 2.91f, -2.67f);
            bezierPath.cubicTo(2.94f, -2.95f, 2.96f, -3.23f, 2.99f, -3.51f);
            bezierPath.cubicTo(3.0f, -3.58f, 3.06f, -3.66f, 3.1f, -3.73f);
            bezierPath.cubicTo(3.16f, -3.66f, 3.24f, -3.6f, 3.27f, -3.53f);
            bezierPath.cubicTo(3.32f, -3.4f, 3.34f, -3.25f, 3.37f, -3.11f);
            bezierPath.cubicTo(3.38f, -3.09f, 3.39f, -3.07f, 3.4f, -3.05f);
            bezierPath.cubicTo(3.41f, -3.07f, 3.43f, -3.09f, 3.43f, -3.11f);
            bezierPath.cubicTo(3.44f, -3.23f, 3.46f, -3.37f, 3.42f, -3.48f);
            bezierPath.cubicTo(3.33f, -3.74f, 3.2f, -3.99f, 3.09f, -4.24f);
            bezierPath.cubicTo(3.05f, -4.32f, 3.02f, -4.41f, 3.01f, -4.5f);
            bezierPath.cubicTo(3.01f, -4.63f, 3.09f, -4.67f, 3.19f, -4.59f);
            bezierPath.cubicTo(3.3f, -4.5f, 3.42f, -4.4f, 3.48f, -4.28f);
            bezierPath.cubicTo(3.67f, -3.94f, 3.84f, -3.59f, 4.0f, -3.23f);
            bezierPath.cubicTo(4.22f, -2.71f, 4.0f, -2.28f, 3.66f, -1.89f);
            bezierPath.cubicTo(3.28f, -1.45f, 2.76f, -1.21f, 2.26f, -0.92f);
            bezierPath.cubicTo(2.07f, -0.8f, 1.87f, -0.69f, 1.68f, -0.56f);
            bezierPath.cubicTo(1.59f, -0.5f, 1.54f, -0.43f, 1.62f, -0.33f);
            bezierPath.cubicTo(1.71f, -0.22f, 1.79f, -0.29f, 1.87f, -0.34f);
            bezierPath.cubicTo(2.2f, -0.54f, 2.51f, -0.77f, 2.86f, -0.94f);
            bezierPath.cubicTo(3.08f, -1.06f, 3.35f, -1.09f, 3.6f, -1.15f);
            bezierPath.cubicTo(3.74f, -1.18f, 3.84f, -1.09f, 3.81f, -0.95f);
            bezierPath.cubicTo(3.66f, -0.31f, 3.48f, 0.31f, 2.9f, 0.74f);
            bezierPath.cubicTo(2.81f, 0.81f, 2.82f, 0.84f, 2.91f, 0.89f);
            bezierPath.cubicTo(3.27f, 1.1f, 3.63f, 1.31f, 3.99f, 1.52f);
            bezierPath.cubicTo(4.31f, 1.7f, 4.38f, 2.08f, 4.15f, 2.37f);
            bezierPath.cubicTo(4.12f, 2.42f, 4.07f, 2.47f, 4.06f, 2.53f);
            bezierPath.cubicTo(4.02f, 2.75f, 3.86f, 2.84f, 3.66f, 2.89f);
            bezierPath.cubicTo(3.28f, 2.99f, 2.9f, 3.1f, 2.51f, 3.2f);
            bezierPath.cubicTo(1.76f, 3.4f, 1.62f, 3.59f, 1.62f, 4.33f);
            bezierPath.cubicTo(1.62f, 4.83f, 1.49f, 5.31f, 1.26f, 5.75f);
            bezierPath.cubicTo(1.2f, 5.87f, 1.13f, 5.89f, 1.01f, 5.85f);
            bezierPath.cubicTo(0.68f, 5.74f, 0.47f, 5.49f, 0.25f, 5.25f);
            bezierPath.cubicTo(-0.01f, 4.97f, -0.26f, 4.68f, -0.52f, 4.39f);
            bezierPath.cubicTo(-0.85f, 4.02f, -1.27f, 3.78f, -1.74f, 3.62f);
            bezierPath.cubicTo(-1.89f, 3.57f, -2.03f, 3.53f, -2.18f, 3.48f);
            bezierPath.cubicTo(-2.38f, 3.42f, -2.42f, 3.35f, -2.34f, 3.16f);
            bezierPath.cubicTo(-2.24f, 2.94f, -2.13f, 2.72f, -2.02f, 2.5f);
            bezierPath.cubicTo(-1.9f, 2.26f, -1.78f, 2.02f, -1.67f, 1.78f);
            bezierPath.cubicTo(-1.63f, 1.7f, -1.6f, 1.61f, -1.59f, 1.52f);
            bezierPath.cubicTo(-1.57f, 1.39f, -1.63f, 1.29f, -1.76f, 1.24f);
            bezierPath.cubicTo(-1.85f, 1.2f, -1.95f, 1.17f, -2.06f, 1.14f);
            bezierPath.cubicTo(-2.52f, 1.02f, -2.81f, 0.74f, -2.9f, 0.29f);
            bezierPath.cubicTo(-2.96f, -0.02f, -3.01f, -0.33f, -2.92f, -0.63f);
            bezierPath.cubicTo(-2.87f, -0.78f, -2.78f, -0.93f, -2.7f, -1.07f);
            bezierPath.cubicTo(-2.66f, -1.14f, -2.65f, -1.18f, -2.72f, -1.25f);
            bezierPath.cubicTo(-3.07f, -1.59f, -3.43f, -1.92f, -3.77f, -2.27f);
            bezierPath.cubicTo(-3.99f, -2.49f, -4.05f, -2.77f, -4.07f, -3.05f);
            bezierPath.cubicTo(-4.11f, -3.51f, -4.12f, -3.97f, -3.86f, -4.39f);
            bezierPath.cubicTo(-3.84f, -4.41f, -3.83f, -4.45f, -3.81f, -4.46f);
            bezierPath.cubicTo(-3.74f, -4.5f, -3.67f, -4.54f, -3.59f, -4.57f);
            bezierPath.cubicTo(-3.58f, -4.51f, -3.54f, -4.45f, -3.54f, -4.38f);
            bezierPath.cubicTo(-3.55f, -4.01f, -3.59f, -3.63f, -3.58f, -3.26f);
            bezierPath.cubicTo(-3.58f, -3.11f, -3.48f, -2.96f, -3.42f, -2.81f);
            bezierPath.cubicTo(-3.41f, -2.79f, -3.37f, -2.79f, -3.34f, -2.77f);
            bezierPath.cubicTo(-3.33f, -2.8f, -3.32f, -2.82f, -3.32f, -2.84f);
            bezierPath.cubicTo(-3.32f, -2.96f, -3.32f, -3.09f, -3.32f, -3.21f);
            bezierPath.close();
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bezier_white);
            // Drawn last, so the glyph sits on top of both the orange fill and the white ring.
            canvas.drawPath(bezierPath, paint);

        }
        // Matches the save before the oval, undoing the tag translation.
        canvas.restore();

        // Matches the save at the start of the method, undoing the resize translation and scale.
        canvas.restore();

    }


    /**
     * Convenience overload drawing the disc at its 31×30 design size; this frame equals the cached
     * original, so the resize leaves the scale at 1.
     */
    public static void drawWhite_tail_deer(Canvas canvas) {
        drawWhite_tail_deer(canvas, new RectF(0, 0, 31, 30), ResizingBehavior.AspectFit);
    }


    /**
     * Same pattern as the chart: place the 31×30 design frame, transform the canvas, then draw a
     * filled disc, a white outline and a white glyph in that order, using the static objects in
     * CacheForWhite_tail_deer.
     */
    public static void drawWhite_tail_deer(Canvas canvas, RectF frame, ResizingBehavior resizing) {
        //// General Declarations

        Paint paint = CacheForWhite_tail_deer.paint;




        //// Color Declarations

        int white = Color.argb(255, 255, 255, 255);
        int orange = Color.argb(255, 242, 110, 13);
        int dark_white = Color.argb(255, 255, 255, 255);

        canvas.save();

        //// Resize to Frame
        RectF resizedFrame = CacheForWhite_tail_deer.resizedFrame;
        // For a square 60×60 target with AspectFit, the ratios are 60/31 ≈ 1.94 and 60/30 = 2; the
        // smaller, about 1.94, is used, giving about 60×58 centred vertically in the target.
        resizingBehaviorApply(resizing, CacheForWhite_tail_deer.originalFrame, frame, resizedFrame);
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // Divides by the same 31 and 30 as originalFrame; if the design size changes, these
        // divisors and that cached frame must change together.
        canvas.scale(resizedFrame.width()/ 31, resizedFrame.height()/ 30);
        {
            //// Oval Drawing
            RectF ovalRect = CacheForWhite_tail_deer.ovalRect;
            // A 28-unit circle inset by 1 on each side; with the 2-unit outline below, its outer
            // edge reaches 0 and 30 on both axes, filling the full 30-unit height.
            ovalRect.set(1, 1, 29, 29);
            Path ovalPath = CacheForWhite_tail_deer.ovalPath;
            ovalPath.reset();
            ovalPath.addOval(ovalRect, Path.Direction.CW);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(orange);
            canvas.drawPath(ovalPath, paint);

        }

        //// ovalStyledOvalStrokePaint Drawing
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The stroke settings are applied after reset, and reset also clears the fill colour, so
        // the colour and stroke style must be set again inside the block below.
        paint.setStrokeWidth(2);
        paint.setStrokeMiter(10);
        canvas.save();
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(white);
            // Strokes the same cached oval path that was just filled, so that path must be built
            // first in each call.
            canvas.drawPath(CacheForWhite_tail_deer.ovalPath, paint);
        }
        canvas.restore();

        //// Bezier Drawing
        RectF bezierRect = CacheForWhite_tail_deer.bezierRect;
        // The glyph spans about x 10 to 20.2 and y 7.6 to 22.1, inside the 28-unit disc centred at
        // (15, 15).
        bezierRect.set(10.02f, 7.57f, 20.22f, 22.14f);
        Path bezierPath = CacheForWhite_tail_deer.bezierPath;
        bezierPath.reset();
        // The outline starts and finishes at this point; close() below joins the last curve back
        // to it.
        bezierPath.moveTo(10.96f, 11.09f);
        bezierPath.cubicTo(10.97f, 9.92f, 11.22f, 8.81f, 11.92f, 7.83f);
        bezierPath.cubicTo(11.98f, 7.74f, 12.06f, 7.67f, 12.15f, 7.61f);
        bezierPath.cubicTo(12.29f, 7.53f, 12.38f, 7.58f, 12.38f, 7.73f);
        bezierPath.cubicTo(12.39f, 7.83f, 12.37f, 7.93f, 12.34f, 8.02f);
        bezierPath.cubicTo(12.24f, 8.32f, 12.13f, 8.62f, 12.01f, 8.91f);
        bezierPath.cubicTo(11.8f, 9.43f, 11.77f, 9.97f, 11.74f, 10.51f);
        bezierPath.cubicTo(11.72f, 10.81f, 11.82f, 10.87f, 12.09f, 10.71f);
        bezierPath.cubicTo(12.63f, 10.42f, 13.0f, 9.99f, 13.19f, 9.42f);
        bezierPath.cubicTo(13.26f, 9.2f, 13.34f, 8.97f, 13.42f, 8.75f);
        bezierPath.cubicTo(13.46f, 8.63f, 13.53f, 8.52f, 13.68f, 8.56f);
        bezierPath.cubicTo(13.84f, 8.59f, 13.82f, 8.72f, 13.81f, 8.85f);
        bezierPath.cubicTo(13.78f, 9.12f, 13.76f, 9.39f, 13.75f, 9.66f);
        bezierPath.cubicTo(13.75f, 9.74f, 13.77f, 9.83f, 13.8f, 9.91f);
        bezierPath.cubicTo(13.9f, 10.12f, 14.02f, 10.17f, 14.23f, 10.07f);
        bezierPath.cubicTo(14.73f, 9.83f, 15.23f, 9.6f, 15.7f, 9.32f);
        bezierPath.cubicTo(15.91f, 9.2f, 16.04f, 8.97f, 16.2f, 8.79f);
        bezierPath.cubicTo(16.24f, 8.74f, 16.3f, 8.71f, 16.34f, 8.67f);
        bezierPath.cubicTo(16.38f, 8.73f, 16.44f, 8.78f, 16.44f, 8.84f);
        bezierPath.cubicTo(16.44f, 8.94f, 16.43f, 9.05f, 16.37f, 9.14f);
        bezierPath.cubicTo(16.15f, 9.48f, 15.93f, 9.82f, 15.68f, 10.14f);
        bezierPath.cubicTo(15.58f, 10.26f, 15.42f, 10.35f, 15.28f, 10.41f);
        bezierPath.cubicTo(14.39f, 10.78f, 13.51f, 11.13f, 12.62f, 11.49f);
        bezierPath.cubicTo(12.54f, 11.52f, 12.45f, 11.54f, 12.36f, 11.57f);
        bezierPath.cubicTo(12.06f, 11.64f, 11.98f, 11.74f, 11.95f, 12.03f);
        bezierPath.cubicTo(11.92f, 12.35f, 11.98f, 12.64f, 12.25f, 12.85f);
        bezierPath.cubicTo(12.63f, 13.13f, 13.01f, 13.41f, 13.39f, 13.69f);
        bezierPath.cubicTo(13.5f, 13.77f, 13.57f, 13.72f, 13.59f, 13.6f);
        bezierPath.cubicTo(13.62f, 13.34f, 13.64f, 13.07f, 13.67f, 12.81f);
        bezierPath.cubicTo(13.69f, 12.66f, 13.69f, 12.51f, 13.73f, 12.37f);
        bezierPath.cubicTo(13.77f, 12.28f, 13.87f, 12.21f, 13.95f, 12.13f);
        bezierPath.cubicTo(14.0f, 12.21f, 14.08f, 12.28f, 14.1f, 12.37f);
        bezierPath.cubicTo(14.18f, 12.69f, 14.24f, 13.01f, 14.31f, 13.33f);
        bezierPath.cubicTo(14.36f, 13.58f, 14.4f, 13.83f, 14.47f, 14.08f);
        bezierPath.cubicTo(14.56f, 14.43f, 15.05f, 14.62f, 15.37f, 14.43f);
        bezierPath.cubicTo(15.53f, 14.34f, 15.51f, 14.19f, 15.48f, 14.05f);
        bezierPath.cubicTo(15.43f, 13.83f, 15.36f, 13.62f, 15.3f, 13.4f);
        bezierPath.cubicTo(15.15f, 12.95f, 15.12f, 12.48f, 15.22f, 12.01f);
        bezierPath.cubicTo(15.22f, 12.0f, 15.22f, 11.98f, 15.23f, 11.96f);
        bezierPath.cubicTo(15.27f, 11.89f, 15.31f, 11.81f, 15.35f, 11.74f);
        bezierPath.cubicTo(15.41f, 11.8f, 15.49f, 11.85f, 15.52f, 11.92f);
        bezierPath.cubicTo(15.7f, 12.44f, 15.88f, 12.97f, 16.05f, 13.51f);
        bezierPath.cubicTo(16.13f, 13.78f, 16.14f, 13.79f, 16.43f, 13.69f);
        bezierPath.cubicTo(17.06f, 13.46f, 17.22f, 13.2f, 17.1f, 12.51f);
        bezierPath.cubicTo(16.98f, 11.87f, 16.84f, 11.24f, 16.71f, 10.61f);
        bezierPath.cubicTo(16.69f, 10.55f, 16.7f, 10.48f, 16.7f, 10.42f);
        bezierPath.cubicTo(16.77f, 10.44f, 16.86f, 10.44f, 16.91f, 10.48f);
        bezierPath.cubicTo(16.98f, 10.53f, 17.03f, 10.6f, 17.07f, 10.67f);
        bezierPath.cubicTo(17.37f, 11.21f, 17.63f, 11.77f, 17.73f, 12.38f);
        bezierPath.cubicTo(17.74f, 12.43f, 17.75f, 12.48f, 17.76f, 12.53f);
        bezierPath.cubicTo(17.85f, 12.83f, 17.94f, 12.86f, 18.19f, 12.65f);
        bezierPath.cubicTo(18.49f, 12.42f, 18.52f, 12.08f, 18.55f, 11.75f);
        bezierPath.cubicTo(18.58f, 11.41f, 18.6f, 11.07f, 18.64f, 10.73f);
        bezierPath.cubicTo(18.65f, 10.64f, 18.73f, 10.55f, 18.77f, 10.46f);
        bezierPath.cubicTo(18.84f, 10.54f, 18.95f, 10.61f, 18.98f, 10.71f);
        bezierPath.cubicTo(19.05f, 10.87f, 19.07f, 11.04f, 19.1f, 11.21f);
        bezierPath.cubicTo(19.11f, 11.24f, 19.12f, 11.26f, 19.13f, 11.29f);
        bezierPath.cubicTo(19.15f, 11.26f, 19.18f, 11.24f, 19.18f, 11.22f);
        bezierPath.cubicTo(19.18f, 11.06f, 19.22f, 10.9f, 19.17f, 10.76f);
        bezierPath.cubicTo(19.05f, 10.45f, 18.9f, 10.15f, 18.76f, 9.84f);
        bezierPath.cubicTo(18.72f, 9.74f, 18.67f, 9.63f, 18.67f, 9.52f);
        bezierPath.cubicTo(18.66f, 9.37f, 18.77f, 9.31f, 18.89f, 9.41f);
        bezierPath.cubicTo(19.02f, 9.52f, 19.16f, 9.65f, 19.24f, 9.79f);
        bezierPath.cubicTo(19.46f, 10.21f, 19.68f, 10.63f, 19.87f, 11.07f);
        bezierPath.cubicTo(20.14f, 11.7f, 19.87f, 12.22f, 19.46f, 12.7f);
        bezierPath.cubicTo(19.0f, 13.23f, 18.35f, 13.53f, 17.76f, 13.88f);
        bezierPath.cubicTo(17.51f, 14.02f, 17.27f, 14.17f, 17.04f, 14.32f);
        bezierPath.cubicTo(16.94f, 14.39f, 16.88f, 14.48f, 16.98f, 14.6f);
        bezierPath.cubicTo(17.09f, 14.73f, 17.18f, 14.65f, 17.28f, 14.59f);
        bezierPath.cubicTo(17.67f, 14.34f, 18.06f, 14.06f, 18.48f, 13.85f);
        bezierPath.cubicTo(18.75f, 13.71f, 19.08f, 13.67f, 19.38f, 13.6f);
        bezierPath.cubicTo(19.55f, 13.56f, 19.68f, 13.67f, 19.64f, 13.84f);
        bezierPath.cubicTo(19.46f, 14.62f, 19.23f, 15.38f, 18.53f, 15.91f);
        bezierPath.cubicTo(18.43f, 15.99f, 18.44f, 16.03f, 18.55f, 16.09f);
        bezierPath.cubicTo(18.98f, 16.34f, 19.42f, 16.6f, 19.85f, 16.85f);
        bezierPath.cubicTo(20.25f, 17.08f, 20.34f, 17.53f, 20.06f, 17.89f);
        bezierPath.cubicTo(20.01f, 17.95f, 19.95f, 18.01f, 19.94f, 18.07f);
        bezierPath.cubicTo(19.89f, 18.35f, 19.7f, 18.45f, 19.46f, 18.52f);
        bezierPath.cubicTo(18.99f, 18.64f, 18.53f, 18.77f, 18.06f, 18.9f);
        bezierPath.cubicTo(17.15f, 19.14f, 16.97f, 19.37f, 16.97f, 20.27f);
        bezierPath.cubicTo(16.97f, 20.88f, 16.82f, 21.47f, 16.53f, 22.01f);
        bezierPath.cubicTo(16.46f, 22.15f, 16.38f, 22.17f, 16.22f, 22.12f);
        bezierPath.cubicTo(15.82f, 21.99f, 15.57f, 21.68f, 15.31f, 21.4f);
        bezierPath.cubicTo(14.99f, 21.05f, 14.68f, 20.69f, 14.37f, 20.34f);
        bezierPath.cubicTo(13.97f, 19.89f, 13.45f, 19.61f, 12.88f, 19.41f);
        bezierPath.cubicTo(12.7f, 19.35f, 12.52f, 19.29f, 12.35f, 19.24f);
        bezierPath.cubicTo(12.11f, 19.16f, 12.06f, 19.08f, 12.15f, 18.85f);
        bezierPath.cubicTo(12.27f, 18.58f, 12.41f, 18.31f, 12.54f, 18.04f);
        bezierPath.cubicTo(12.68f, 17.75f, 12.83f, 17.46f, 12.97f, 17.17f);
        bezierPath.cubicTo(13.01f, 17.07f, 13.05f, 16.96f, 13.06f, 16.85f);
        bezierPath.cubicTo(13.09f, 16.69f, 13.02f, 16.57f, 12.86f, 16.51f);
        bezierPath.cubicTo(12.74f, 16.46f, 12.62f, 16.42f, 12.5f, 16.39f);
        bezierPath.cubicTo(11.93f, 16.24f, 11.58f, 15.9f, 11.47f, 15.35f);
        bezierPath.cubicTo(11.39f, 14.98f, 11.33f, 14.6f, 11.45f, 14.23f);
        bezierPath.cubicTo(11.51f, 14.04f, 11.61f, 13.87f, 11.71f, 13.7f);
        bezierPath.cubicTo(11.76f, 13.61f, 11.77f, 13.56f, 11.69f, 13.48f);
        bezierPath.cubicTo(11.26f, 13.07f, 10.83f, 12.66f, 10.41f, 12.24f);
        bezierPath.cubicTo(10.15f, 11.97f, 10.07f, 11.63f, 10.04f, 11.28f);
        bezierPath.cubicTo(10.0f, 10.72f, 9.98f, 10.17f, 10.3f, 9.66f);
        bezierPath.cubicTo(10.32f, 9.63f, 10.33f, 9.59f, 10.36f, 9.57f);
        bezierPath.cubicTo(10.45f, 9.52f, 10.54f, 9.48f, 10.62f, 9.43f);
        bezierPath.cubicTo(10.65f, 9.51f, 10.69f, 9.59f, 10.69f, 9.66f);
        bezierPath.cubicTo(10.68f, 10.12f, 10.63f, 10.58f, 10.64f, 11.03f);
        bezierPath.cubicTo(10.65f, 11.21f, 10.77f, 11.39f, 10.84f, 11.57f);
        bezierPath.cubicTo(10.85f, 11.6f, 10.9f, 11.61f, 10.93f, 11.62f);
        bezierPath.cubicTo(10.94f, 11.6f, 10.96f, 11.57f, 10.96f, 11.54f);
        bezierPath.cubicTo(10.96f, 11.39f, 10.96f, 11.24f, 10.96f, 11.09f);
        bezierPath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dark_white);
        // Painted after the disc and outline, so the glyph sits on top of both.
        canvas.drawPath(bezierPath, paint);

        // Matches the save before the resize, restoring the caller's transform.
        canvas.restore();
    }

    /**
     * Preallocated drawing objects for the disc, created once when the class is first used and
     * then overwritten on every draw instead of being allocated per frame.
     */
    private static class CacheForWhite_tail_deer {
        private static Paint paint = new Paint();
        /**
         * Must equal the 31×30 frame used by the default overload and the scale divisors in the
         * drawing method.
         */
        private static RectF originalFrame = new RectF(0, 0, 31, 30);
        private static RectF resizedFrame = new RectF();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

    }

    /**
     * Preallocated drawing objects for the chart, one per shape or label, reused and reset on
     * every call; they are static, so all calls share them.
     */
    private static class CacheForRutChart {
        private static Paint paint = new Paint();
        /**
         * Must match the 400 and 74 divisors in the chart's scale call and the default frame in
         * its short overload.
         */
        private static RectF originalFrame = new RectF(0, 0, 400, 74);
        private static RectF resizedFrame = new RectF();
        private static RectF empty_barRect = new RectF();
        private static Path empty_barPath = new Path();
        private static RectF start_dateRect = new RectF();
        private static TextPaint start_dateTextPaint = new TextPaint();
        private static PaintCodeStaticLayout start_dateStaticLayout = new PaintCodeStaticLayout();
        private static RectF start_date_markRect = new RectF();
        private static Path start_date_markPath = new Path();
        private static RectF end_date_markRect = new RectF();
        private static Path end_date_markPath = new Path();
        private static RectF final_dateRect = new RectF();
        private static TextPaint final_dateTextPaint = new TextPaint();
        private static PaintCodeStaticLayout final_dateStaticLayout = new PaintCodeStaticLayout();
        private static RectF text_leftRect = new RectF();
        private static TextPaint text_leftTextPaint = new TextPaint();
        private static PaintCodeStaticLayout text_leftStaticLayout = new PaintCodeStaticLayout();
        private static RectF text_rightRect = new RectF();
        private static TextPaint text_rightTextPaint = new TextPaint();
        private static PaintCodeStaticLayout text_rightStaticLayout = new PaintCodeStaticLayout();
        private static RectF text_middleRect = new RectF();
        private static TextPaint text_middleTextPaint = new TextPaint();
        private static PaintCodeStaticLayout text_middleStaticLayout = new PaintCodeStaticLayout();
        private static RectF left_barRect = new RectF();
        private static Path left_barPath = new Path();
        /**
         * Eight floats, one x,y radius pair per corner, as required by the Path.addRoundRect
         * overload that takes a radii array.
         */
        private static float[] left_barCornerRadii = new float[8];
        private static RectF middle_barRect = new RectF();
        private static Path middle_barPath = new Path();
        private static RectF ovalRect = new RectF();
        private static Path ovalPath = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();

    }

    /**
     * How the design frame is fitted into the caller's frame; every option except Stretch keeps
     * the aspect ratio and centres the result on the target.
     */
    public enum ResizingBehavior {
        AspectFit, ///< The content is proportionally resized to fit into the target rectangle.
        AspectFill, ///< The content is proportionally resized to completely fill the target rectangle.
        Stretch, ///< The content is stretched to match the entire target rectangle.
        Center, ///< The content is centered in the target rectangle, but it is NOT resized.
    }

    /**
     * Computes where the design rectangle self should be placed inside target and writes it into
     * result; self and target are only read. If target equals self, result becomes a copy of self.
     * Stretch returns target as is. The other options scale self uniformly and centre it on the
     * target's centre.
     */
    public static void resizingBehaviorApply(ResizingBehavior behavior, RectF self, RectF target, RectF result) {
        float resultScale;

        // When the target matches the design frame, no scaling is needed, so the design frame is
        // returned directly.
        if (self.equals(target) || target == null) {
            result.set(self);
            return;
        }

        // Stretch ignores the aspect ratio; the caller's separate x and y scale factors then
        // distort the drawing to fill the target exactly.
        if (behavior == ResizingBehavior.Stretch) {
            result.set(target);
            return;
        }
        // Absolute values keep the scale positive even when a rectangle has negative width or
        // height.
        float xRatio = Math.abs(target.width() / self.width());
        float yRatio = Math.abs(target.height() / self.height());


        switch (behavior) {
            case AspectFit:
                // The smaller ratio makes the whole drawing fit: a 200×100 target for a 400×74
                // design gives ratios 0.5 and about 1.35, so the scale is 0.5 and the drawing
                // becomes 200×37.
                resultScale = Math.min(xRatio, yRatio);
                break;
            case AspectFill:
                // The larger ratio covers the whole target, and the excess spills outside it: for
                // the same 200×100 target the scale is about 1.35, giving about 541×100, with
                // about 170 units on each side outside the target.
                resultScale = Math.max(xRatio, yRatio);
                break;
            case Center:
                // Keeps the design size and only moves the drawing so its centre matches the
                // target's centre.
                resultScale = 1;
                break;
            default:
                // No enum constant reaches this branch, since Stretch has already returned; a
                // scale of 0 would give an empty rectangle at the target's centre.
                resultScale = 0;
                break;
        }

        float scaledWidth = Math.abs(self.width() * resultScale);
        float scaledHeight = Math.abs(self.height() * resultScale);
        // Centring the scaled size on the target centre means AspectFit leaves equal margins and
        // AspectFill spills equally past both edges of the longer side.
        result.set(target.centerX() - scaledWidth / 2, target.centerY() - scaledHeight / 2,
                target.centerX() + scaledWidth / 2, target.centerY() + scaledHeight / 2);
    }
}
