package com.obdatec.custom.widgets;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Keeps the text layout of one drawn label between frames: get() builds a new StaticLayout only
 * when the width, alignment, text or text paint settings changed since the last call.
 */
public class PaintCodeStaticLayout {

    private StaticLayout layout;
    private int width;
    private Layout.Alignment alignment;
    private CharSequence text;
    private float textSize;
    private int color;
    private Object typeface;

    public StaticLayout get(int width, Layout.Alignment alignment, CharSequence text, TextPaint paint) {
        if (layout == null
                || this.width != width
                || this.alignment != alignment
                || !text.equals(this.text)
                || this.textSize != paint.getTextSize()
                || this.color != paint.getColor()
                || this.typeface != paint.getTypeface()) {
            this.width = width;
            this.alignment = alignment;
            this.text = text;
            this.textSize = paint.getTextSize();
            this.color = paint.getColor();
            this.typeface = paint.getTypeface();
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(paint), Math.max(width, 0))
                    .setAlignment(alignment)
                    .build();
        }
        return layout;
    }
}
