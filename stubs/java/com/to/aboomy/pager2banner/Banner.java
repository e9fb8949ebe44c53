package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the pager2banner library (not served here), with the members the app calls: a ViewPager2 of
 * pages with an IndicatorView at the bottom, turning to the next page every few seconds while autoplay is on.
 */
public class Banner extends FrameLayout {
    private static final long TURN_MILLIS = 3000;

    private final ViewPager2 pager;
    private IndicatorView indicator;
    private boolean autoPlay = true;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // From the last page this goes back to page 0 (with 3 pages, 2 turns to 0),
                // scrolling backwards; the library's Banner instead loops endlessly by default,
                // with extra pages at both ends.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            postDelayed(this, TURN_MILLIS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && pager.getAdapter() != null) {
                    indicator.select(position, pager.getAdapter().getItemCount());
                }
            }
        });
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = indicatorView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        addView(indicatorView, params);
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        if (indicator != null) {
            indicator.select(0, adapter.getItemCount());
        }
        startTurning();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startTurning();
        } else {
            stopTurning();
        }
        return this;
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }

    private void startTurning() {
        stopTurning();
        if (autoPlay) {
            postDelayed(turn, TURN_MILLIS);
        }
    }
}
