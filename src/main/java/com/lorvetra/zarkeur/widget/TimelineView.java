package com.lorvetra.zarkeur.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorvetra.zarkeur.R;

/**
 * A timeline cell: a marker with a line before it (start line) and a line after it (end line),
 * laid out vertically or horizontally. The line type passed to setStartLine/setEndLine hides a
 * line: 1 = first cell (no start line), 2 = last cell (no end line), 3 = only cell (neither);
 * any other value hides neither.
 */
public class TimelineView extends View {

    private static final int LINE_BEGIN = 1;
    private static final int LINE_END = 2;
    private static final int LINE_ONLY_ONE = 3;

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private Drawable mMarker;
    private Drawable mStartLine;
    private Drawable mEndLine;
    private int mMarkerColor = Color.TRANSPARENT;
    private int mMarkerSize;
    private int mMarkerStart;
    private boolean mMarkerInCenter;
    private int mLineColor;
    private int mLineSize;
    private int mLinePadding;
    private int mLineOrientation;
    private final Rect mBounds = new Rect();

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.timeline_style);
        mMarker = a.getDrawable(R.styleable.timeline_style_marker);
        mMarkerSize = a.getDimensionPixelSize(R.styleable.timeline_style_markerSize, dp(20));
        mMarkerInCenter = a.getBoolean(R.styleable.timeline_style_markerInCenter, true);
        mMarkerStart = a.getDimensionPixelSize(R.styleable.timeline_style_markerStart, 0);
        mLineColor = a.getColor(R.styleable.timeline_style_line, Color.GRAY);
        mLineSize = a.getDimensionPixelSize(R.styleable.timeline_style_lineSize, dp(2));
        mLinePadding = a.getDimensionPixelSize(R.styleable.timeline_style_linePadding, 0);
        mLineOrientation = a.getInt(R.styleable.timeline_style_lineOrientation, VERTICAL);
        a.recycle();
        if (mMarker == null) {
            mMarker = ContextCompat.getDrawable(context, R.drawable.timeline_marker);
        }
        mStartLine = new ColorDrawable(mLineColor);
        mEndLine = new ColorDrawable(mLineColor);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mMarkerSize + getPaddingLeft() + getPaddingRight();
        int h = mMarkerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0),
                resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initDrawable();
    }

    private void initDrawable() {
        int pLeft = getPaddingLeft();
        int pTop = getPaddingTop();
        int width = getWidth();
        int height = getHeight();
        int contentWidth = width - pLeft - getPaddingRight();
        int contentHeight = height - pTop - getPaddingBottom();
        int size = Math.max(0, Math.min(mMarkerSize, Math.min(contentWidth, contentHeight)));

        int left;
        int top;
        if (mMarkerInCenter) {
            left = pLeft + (contentWidth - size) / 2;
            top = pTop + (contentHeight - size) / 2;
        } else if (mLineOrientation == HORIZONTAL) {
            left = pLeft + mMarkerStart;
            top = pTop + (contentHeight - size) / 2;
        } else {
            left = pLeft + (contentWidth - size) / 2;
            top = pTop + mMarkerStart;
        }
        mBounds.set(left, top, left + size, top + size);
        if (mMarker != null) {
            mMarker.setBounds(mBounds);
        }

        if (mLineOrientation == HORIZONTAL) {
            int lineTop = mBounds.centerY() - mLineSize / 2;
            if (mStartLine != null) {
                mStartLine.setBounds(0, lineTop, mBounds.left - mLinePadding, lineTop + mLineSize);
            }
            if (mEndLine != null) {
                mEndLine.setBounds(mBounds.right + mLinePadding, lineTop, width, lineTop + mLineSize);
            }
        } else {
            int lineLeft = mBounds.centerX() - mLineSize / 2;
            if (mStartLine != null) {
                mStartLine.setBounds(lineLeft, 0, lineLeft + mLineSize, mBounds.top - mLinePadding);
            }
            if (mEndLine != null) {
                mEndLine.setBounds(lineLeft, mBounds.bottom + mLinePadding, lineLeft + mLineSize, height);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mStartLine != null) {
            mStartLine.draw(canvas);
        }
        if (mEndLine != null) {
            mEndLine.draw(canvas);
        }
        if (mMarker != null) {
            mMarker.draw(canvas);
        }
    }

    private void update() {
        initDrawable();
        invalidate();
    }

    public Drawable getMarker() {
        return mMarker;
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
        update();
    }

    public int getMarkerColor() {
        return mMarkerColor;
    }

    /**
     * Paints the current marker's shape in the given colour.
     */
    public void setMarkerColor(int color) {
        mMarkerColor = color;
        if (mMarker != null) {
            mMarker = mMarker.mutate();
            mMarker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        update();
    }

    public int getMarkerSize() {
        return mMarkerSize;
    }

    public void setMarkerSize(int markerSize) {
        mMarkerSize = markerSize;
        requestLayout();
        update();
    }

    public void setStartLine(int color, int lineType) {
        mStartLine = new ColorDrawable(color);
        initLine(lineType);
    }

    public void setEndLine(int color, int lineType) {
        mEndLine = new ColorDrawable(color);
        initLine(lineType);
    }

    private void initLine(int lineType) {
        if (lineType == LINE_BEGIN) {
            mStartLine = null;
        } else if (lineType == LINE_END) {
            mEndLine = null;
        } else if (lineType == LINE_ONLY_ONE) {
            mStartLine = null;
            mEndLine = null;
        }
        update();
    }
}
