package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the pager2banner library's page indicator (not served here): a row of dots, the current one
 * drawn wider by the selected ratio and in the selector colour. Style 0 draws round dots, any other style
 * rounded bars.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private int style;
    private int color = 0x88FFFFFF;
    private int selectorColor = 0xFFFFFFFF;
    private float selectedRatio = 1f;
    private float spacing;
    private int count;
    private int selected;

    public IndicatorView(Context context) {
        super(context);
        radius = 3 * getResources().getDisplayMetrics().density;
        spacing = radius * 2;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectorColor = color;
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        this.spacing = spacingDp * getResources().getDisplayMetrics().density;
        return this;
    }

    void select(int position, int count) {
        this.selected = position;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (radius * 6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = 0;
        for (int i = 0; i < count; i++) {
            width += radius * 2 * (i == selected ? selectedRatio : 1) + (i > 0 ? spacing : 0);
        }
        float x = (getWidth() - width) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float w = radius * 2 * (i == selected ? selectedRatio : 1);
            paint.setColor(i == selected ? selectorColor : color);
            rect.set(x, cy - radius, x + w, cy + radius);
            // Style 0 gives round dots, and every other style gives the same rounded bar; the
            // library draws a different shape for each of its other styles.
            float corner = style == 0 ? radius : radius / 2;
            canvas.drawRoundRect(rect, corner, corner, paint);
            x += w + spacing;
        }
    }
}
