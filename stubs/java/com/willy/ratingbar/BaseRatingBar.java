package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the rating bar library (not served here): five stars drawn as squares, filled up to the rating
 * (gold) and empty after it (grey); a tap sets the rating to the star under the finger.
 */
public class BaseRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(event.getX() * STARS / getWidth()));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS * 3 / 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float side = Math.min(cell * 0.8f, getHeight());
        for (int i = 0; i < STARS; i++) {
            // Fills whole stars only, so 2.5 fills three. The library's bar fills the last star
            // partly for a fractional rating.
            paint.setColor(i < Math.round(rating) ? 0xFFF5A623 : 0xFFDDDDDD);
            float left = i * cell + (cell - side) / 2;
            canvas.drawRect(left, (getHeight() - side) / 2, left + side, (getHeight() + side) / 2, paint);
        }
    }
}
