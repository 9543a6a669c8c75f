package com.obdatec.custom.views.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

/**
 * Draws mNumOfIcons copies of one icon side by side. The rated share is tinted primary and the
 * rest gray. Nothing is drawn until setRating(Bitmap, double) has supplied the icon.
 */
public class SMTRatingView extends View {
  // Our UI has five icons.
  private int mNumOfIcons = 5;

  // This is the resource we provide as a rating-icon.
  private Bitmap mIconBitmap;

  // The current rating scaled to the number of icons.
  private float mRating = 0;

  // The two resources used in any Rating-View.
  private Bitmap drawable, progressBackground;

  // Flag for rating-based coloring, cleared by setNoRatingBasedColor().
  private boolean ratingBasedColor = true;
  // hold the context of the view
  private Context mContext;

  // icon size, taken from a dimension resource and changeable through setSize()
  private int size = (int) getResources().getDimension(R.dimen.prediction_rating_icon);
  // Classic Java constructors...
  public SMTRatingView(final Context context) {
    super(context);
  }
  public SMTRatingView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // assign context to mContext
    mContext = context;
  }
  public SMTRatingView(final Context context, final AttributeSet attrs,
                       final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  // Our customized initializer...
  private void init() {
    // Scale the bitmap
    Bitmap scaledIconBitmap = Bitmap.createScaledBitmap(mIconBitmap,size,size,true);
    // Apply coloring filters to the created bitmap.
    // `drawable` is for the filled part, `progressBackground` for the non-filled part.
    drawable = tintImage(scaledIconBitmap, ContextCompat.getColor(getContext(),R.color.primary));
    // Both tints come from the same scaled bitmap, so the filled and empty parts line up pixel for
    // pixel.
    progressBackground = tintImage(scaledIconBitmap, ContextCompat.getColor(getContext(),R.color.gray200));

    // Ask view to re-draw itself.
    invalidate();
  }
  // Coloring utility.
  private Bitmap tintImage(final Bitmap bitmap, final int color) {
    final Paint paint = new Paint();
    // SRC_IN keeps the icon's alpha and replaces its colour. Transparent pixels stay transparent
    // and only the silhouette is recoloured.
    paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    final Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap
        .getHeight(), Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(bitmapResult);
    canvas.drawBitmap(bitmap, 0, 0, paint);
    return bitmapResult;
  }
  @Override
  protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    if (drawable == null) return;
    for (int i = 0; i < mNumOfIcons; ++i)
      drawRating(canvas, i);
  }
  /**
   * This method uses our two already-created Bitmaps (drawable & progressBackground)
   * to produce the customized progress-bar-like view needed for rating.
   *
   *  Tricky Math happens here.
   */
  private void drawRating(final Canvas canvas, final int position) {
    final float diff = mRating - position;
    // The comparison is strict. When mRating equals position + 1 (e.g. 3.0 at position 2), diff is
    // 1 and the icon is drawn whole through the split branch below.
    if (position + 1 < mRating) { // Full drawable image
      canvas.drawBitmap(drawable, position * drawable.getWidth(), 0, null);
    } else if (diff > 0 && diff <= 1) { // The case needing the progress-bar-like UI.
      final int width = drawable.getWidth();
      final int height = drawable.getHeight();
      // The filled width truncates: a 48 px icon with diff 0.4 gets 19 filled and 29 gray pixels.
      final int smallWidth = (int) (drawable.getWidth() * diff);
      final int largeWidth = width - smallWidth;
      // Draws the small drawable part, if any.
      if (smallWidth > 0) {
        final Bitmap drawablePart = Bitmap.createBitmap(drawable, 0, 0, smallWidth, height);
        canvas.drawBitmap(drawablePart, position * width, 0, null);
        drawablePart.recycle();
      }
      // Draws the progressBackground part, if any.
      if (largeWidth > 0) {
        final Bitmap progressBackgroundPart = Bitmap.createBitmap(progressBackground, smallWidth,
          0, largeWidth, height);
        // Offset by smallWidth so the gray remainder starts where the filled slice ends.
        canvas.drawBitmap(progressBackgroundPart, position * width + smallWidth, 0, null);
        progressBackgroundPart.recycle();
      }
    } else { // Full progress-background
      canvas.drawBitmap(progressBackground, position * progressBackground.getWidth(), 0, null);
    }
  }
  /**
   * Basic java getters and setters...
   */
  public float getRating() {
    // Returns the 0..1 fraction that was passed in. For example, mRating 3.5 over 5 icons gives
    // 0.7.
    return mRating / mNumOfIcons;
  }
  public void setRating(final Bitmap icon, final double rating) {
    mIconBitmap = icon;
    // rating is a fraction of all icons: 0.7 with five icons fills 3.5 of them.
    mRating = ((float) rating) * mNumOfIcons;
    init();
  }
  /**
   * Reuses the last icon, so setRating(Bitmap, double) must have run first; otherwise there is no
   * bitmap to scale.
   */
  private void setRating(final double rating) {
    setRating(mIconBitmap, rating);
  }

  /**
   * This is one of the many important methods of the View class.
   * It is responsible for independently measuring the height and width of the view.
   */
  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (progressBackground != null) {
      // Asks for room for all icons in a row at one icon's height. Before the first setRating, the
      // superclass measurement stands.
      final int minw = progressBackground.getWidth() * mNumOfIcons;
      final int minh = progressBackground.getHeight();
      int w = resolveSizeAndState(minw, widthMeasureSpec, 0);
      int h = resolveSizeAndState(minh, heightMeasureSpec, 0);
      setMeasuredDimension(w, h);
    }
  }

  /**
   * Optional properties / features.
   *
   * 1) It gives the ability to change the rating by touching the view.
   * 2) A flag (default-enabled) for rating-based coloring.
   */

  // Clears the rating-based color flag.
public void  setNoRatingBasedColor(){
  ratingBasedColor = false;
}


  // This method is called from the outside and updates the size of the icon
public void setSize(int size){
    // Only takes effect on the next setRating, which rebuilds the bitmaps, so call it before
    // setting the rating.
    this.size = size;
}

  public void setIsEditable() {
    setOnTouchListener(getOnTouchListener());
  }

  private OnTouchListener getOnTouchListener() {
    return new OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
          float touchPositionX = motionEvent.getX();
          float width = view.getWidth();
          // Touch position as a share of the width, e.g. x 130 on a 250 px view gives 0.52; a finger
          // dragged past either end counts as that end.
          double ratingPercentage = Math.max(0, Math.min(1, touchPositionX / width));
          ratingPercentage = roundToRating(ratingPercentage);
          setRating(ratingPercentage);
        }
        // Every event is consumed; a touch sets the rating and a drag moves it with the finger.
        return true;
      }
    };
  }
  // Utility method
  private double roundToRating(double ratingPercentage) {
    double realRating = ratingPercentage * mNumOfIcons;
    // Rounds up to a whole icon, so a touch anywhere inside an icon fills it. For example, 0.52 *
    // 5 = 2.6 becomes 3, returned as 0.6.
    realRating = Math.ceil(realRating);
    return realRating / mNumOfIcons;
  }
}
