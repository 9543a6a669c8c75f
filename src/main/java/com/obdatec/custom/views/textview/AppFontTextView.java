package com.obdatec.custom.views.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.foundation.ObdaTecApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view in the app font. When resizable, it shrinks its text toward minTextSize to fit its
 * bounds and ellipsizes if even the minimum does not fit.
 */
public class AppFontTextView extends AppCompatTextView {
    private boolean resizable;

    private float minTextSize;

    // These are used for resizing text.
    private boolean needsResize;
    private float textSize;
    private float maxTextSize = 0;
    private float spacingMultiplier = 1.0f;
    private float additionalSpacing = 0.0f;

    public AppFontTextView(Context ctx, AttributeSet attrs, int defInt) {
        super(ctx, attrs, defInt);
        init(ctx, attrs);
    }

    public AppFontTextView(Context ctx) {
        this(ctx, null);
    }

    public AppFontTextView(Context ctx, AttributeSet attr) {
        this(ctx, attr, 0);
    }

    private void init(Context ctx, AttributeSet attrs) {
        setTypeface(AppFont.get());
        // textSize is kept in pixels as the size each resize starts from.
        textSize = getTextSize();

        if (attrs == null) return;

        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.AppFontTextView);
        // Attributes are read by their position in the styleable array. minTextSize defaults to 15
        // px.
        setResizable(a.getBoolean(1, false));
        minTextSize = a.getDimension(0, 15);
        a.recycle();
    }

    public void setResizable(boolean resizable) {
        // Only a change from not resizable to resizable schedules a fit.
        if (resizable && !this.resizable)
            this.needsResize = true;

        this.resizable = resizable;
    }

    public boolean isResizable() {
        return resizable;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        this.needsResize = true;
        // Since this view may be reused, it is good to reset the text size
        this.resetTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any change in size forces the text to be fitted again.
        if (w != oldw || h != oldh)
            this.needsResize = true;
    }

    /**
     * Set the text size of the text paint object and use a scaled version of
     * the DPI
     *
     * @param size
     *            New text size.
     */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        textSize = getTextSize();
    }

    /**
     * Set the text size of the text paint object and use a scaled version of
     * the DPI
     *
     * @param unit
     *            The desired dimension unit.
     * @param size
     *            The desired size in the given units.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // resizeText sets the fitted size through the superclass, so only sizes set from outside
        // become the stored textSize.
        textSize = getTextSize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        this.spacingMultiplier = mult;
        this.additionalSpacing = add;
    }

    /**
     * Once a view gets bigger we cannot shrink the text. Use this method to set
     * the text size to it's original
     */
    public void resetTextSize() {
        if (textSize > 0) {
            // maxTextSize caps the starting size of the next resize.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            this.maxTextSize = textSize;
        }
    }

    /**
     * Resize the text size with default width and height
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || needsResize) {
            // Compound padding covers both padding and compound drawables, so the limits are the
            // space left for the text itself.
            final int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            final int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();

            this.resizeText(widthLimit, heightLimit);
        }
        // Fitting happens before super.onLayout so the new size takes effect in this pass.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Resize the text size with specified width and height
     *
     * @param width
     * @param height
     */
    public void resizeText(int width, int height) {
        // needsResize stays set, so a fit still runs if the view later becomes resizable.
        if (!resizable) return;

        CharSequence text = getText();

        // Do not resize if the view does not have dimensions or there is no
        // text or if mTextSize has not been initialized
        if (text == null || text.length() == 0 || height <= 0 || width <= 0 || textSize == 0) return;

        // Apply the transformation method to the text
        if (this.getTransformationMethod() != null) {
            TransformationMethod transformationMethod = this.getTransformationMethod();
            // Text is measured as it is displayed, for example after all-caps or password masking.
            text = transformationMethod.getTransformation(text, this);
        }

        // Get the text view's paint object
        TextPaint textPaint = this.getPaint();

        // Start from the current text size, capped by the max text size
        float targetTextSize = textSize;
        if (maxTextSize > 0) {
            targetTextSize = Math.min(textSize, maxTextSize);
        }

        // Get the required text height
        int textHeight = this.getTextHeight(text, textPaint, width, targetTextSize);

        // Until we either fit within our text view or we had reached our min
        // text size, incrementally try smaller sizes
        while (((textHeight > height)) && (targetTextSize > minTextSize)) {
            // Steps are 2 px, clamped to minTextSize. Example: from 20 with a minimum of 15, it
            // tries 18, 16, then 15.
            targetTextSize = Math.max(targetTextSize - 2, minTextSize);
            textHeight = this.getTextHeight(text, textPaint, width, targetTextSize);
        }

        // Ellipsize when the text still doesn't fit at the minimum size
        if (targetTextSize == minTextSize && textHeight > height) {
            // setText runs onTextChanged, which resets the size; the fitted size is applied again
            // just below.
            this.setEllipsize(TextUtils.TruncateAt.END);
            this.setText(getText());
        }
        // Some devices try to auto adjust line spacing, so force default line
        // spacing
        // and invalidate the layout as a side effect
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
        // This re-applies the stored spacing so measured and displayed heights agree.
        this.setLineSpacing(this.additionalSpacing, this.spacingMultiplier);

        // Notify the text view that text has changed and resetTextSize for the
        // next call
        this.needsResize = false;
    }

    /**
     * Get the required text height with the specified text, text paint, width
     *
     * @param source
     * @param paint
     * @param width
     * @param textSize
     * @return
     */
    private int getTextHeight(CharSequence source, TextPaint paint, int width, float textSize) {
        // A copy is measured so that trial sizes never touch the view's own paint.
        final TextPaint textPaintClone = new TextPaint(paint);
        // Update the text paint object
        textPaintClone.setTextSize(textSize);
        // Draw using a static layout
        final StaticLayout staticLayout = new StaticLayout(source, textPaintClone, width, Layout.Alignment.ALIGN_NORMAL, this.spacingMultiplier, this.additionalSpacing, true);
        return staticLayout.getHeight();
    }
    
    /**
     * Set the textview html 
     * @param html
     */
    @SuppressWarnings("deprecation")
	public void setHtmlText(String html) {
    	// API 24 is the first level with the flags overload of fromHtml.
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
		} else{
			setText(Html.fromHtml(html));
		}
	}

    /**
     * Set the textview text with @username mentions highlighted
     * @param html
     */
    @SuppressWarnings("deprecation")
    public void setTextWithUsernameHighlight(String html) {
        // A mention is "@" followed by letters, digits, "_" or "-". Example: "hi @abc_1!" wraps
        // only "@abc_1".
        Pattern pattern = Pattern.compile("(@[A-Za-z0-9_-]+)");
        Matcher matcher = pattern.matcher(html);
        // appendReplacement needs a StringBuffer here. Matched text contains no "$" or "\", so it
        // is safe inside a replacement string.
        StringBuffer sb = new StringBuffer(html.length());

        while (matcher.find()) {
            // The mention colour depends on whether the app is in hunting mode.
            if(ObdaTecApplication.isHunting()) {
                // TODO: Move hex colors to resources
                matcher.appendReplacement(sb, "<font color=\"#CD5F0F\">" + matcher.group(1) + "</font>");
            }else{
                matcher.appendReplacement(sb, "<font color=\"#61193D4\">" + matcher.group(1) + "</font>");
            }
        }
        // This copies the text after the last mention.
        matcher.appendTail(sb);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setText(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY));
        }else{
            setText(Html.fromHtml(sb.toString()));
        }
    }
}
