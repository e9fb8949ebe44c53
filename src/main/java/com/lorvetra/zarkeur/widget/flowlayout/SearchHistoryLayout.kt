/*
 * Arranges the adapter's views into rows. onDataChanged rebuilds the children from the adapter.
 * onMeasure then splits them into lines, cuts the lines to foldLines while folded and stores one
 * Rect per shown view in placed. onLayout only applies those Rects, so it relies on onMeasure
 * having run first. Tapping the fold view clears folded and requests a new layout, and any data
 * change folds the view again.
 */
package com.lorvetra.zarkeur.widget.flowlayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.ViewItemFoldDownBinding

/**
 * Lays the adapter's views out in lines, wrapping at the width (or flow_equally_count equal
 * columns with flow_equally), aligned by flow_gravity. With flow_fold only flow_foldLines lines
 * show, ending in the fold view; tapping it shows all lines.
 */
class SearchHistoryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val horizontalSpacing: Int
    private val verticalSpacing: Int
    private val equally: Boolean
    private val equallyCount: Int
    private val fold: Boolean
    private val foldLines: Int
    private val gravityRight: Boolean
    /**
     * True means the lines are cut to foldLines. Only a tap on the fold view clears it, and
     * onDataChanged sets it again.
     */
    private var folded = true
    /**
     * onMeasure fills this map. A child without an entry (a word cut by folding, or an unused fold
     * view) is laid out at zero size.
     */
    private val placed = HashMap<View, Rect>()
    /**
     * Inflated once and reused across data changes, so its click listener is set only once.
     */
    private val foldView: View by lazy {
        ViewItemFoldDownBinding.inflate(LayoutInflater.from(context), this, false).root.apply {
            setOnClickListener {
                folded = false
                requestLayout()
            }
        }
    }

    /**
     * Unhooks the old adapter first, so its notifyDataChanged no longer rebuilds this layout. It
     * then hooks up the new adapter and rebuilds; null just clears the words.
     */
    var adapter: SearchHistoryAdapter? = null
        set(value) {
            field?.layout = null
            field = value
            value?.layout = this
            onDataChanged()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        // When neither spacing attribute is set, the spacing is 0.
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_flow_horizontalSpacing,
            a.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0))
        verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_flow_verticalSpacing,
            a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0))
        equally = a.getBoolean(R.styleable.FlowLayout_flow_equally, false)
        // Clamped to at least 1, so the column-width division in onMeasure never divides by zero.
        // foldLines is clamped the same way, so folding always leaves at least one line.
        equallyCount = a.getInt(R.styleable.FlowLayout_flow_equally_count, 4).coerceAtLeast(1)
        fold = a.getBoolean(R.styleable.FlowLayout_flow_fold, false)
        foldLines = a.getInt(R.styleable.FlowLayout_flow_foldLines, 2).coerceAtLeast(1)
        // Only the value 1 aligns right; any other value aligns left.
        gravityRight = a.getInt(R.styleable.FlowLayout_flow_gravity, 0) == 1
        a.recycle()
    }

    internal fun onDataChanged() {
        removeAllViews()
        adapter?.let { for (i in 0 until it.count) addView(it.getView(this, i)) }
        // The same fold view is re-added last each time; removeAllViews has already detached it
        // from this layout.
        if (fold) addView(foldView)
        folded = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // Used only for flow_equally. For example, a width of 400, spacing 10 and 4 columns give
        // (400 - 30) / 4 = 92 px per item.
        val itemWidth = (maxWidth - horizontalSpacing * (equallyCount - 1)) / equallyCount
        val lines = mutableListOf<MutableList<View>>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (equally && child !== foldView) {
                child.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            }
            // The fold view is measured but kept out of the lines; it is placed only when lines
            // are cut.
            if (child === foldView) continue
            val line = lines.lastOrNull()
            // A new line starts when an equal row is full, or when the child plus one spacing
            // would pass maxWidth. With maxWidth 300 and spacing 10, widths 120 and 100 fill 230;
            // adding an 80 would make 320, so it wraps. The first child of a line never wraps,
            // even if it is wider than maxWidth.
            if (line == null || (if (equally) line.size == equallyCount
                    else widthOf(line) + horizontalSpacing + child.measuredWidth > maxWidth)) {
                lines.add(mutableListOf(child))
            } else {
                line.add(child)
            }
        }
        val shown = if (fold && folded && lines.size > foldLines) lines.take(foldLines) else lines
        if (shown.size < lines.size) {
            // The fold view ends the last shown line, in place of the words it has no room for.
            val last = shown.last()
            // Drops trailing words until the fold view fits, but always keeps one word. With
            // maxWidth 300 and spacing 10, a line of 120 and 100 plus an 80 fold view needs 320,
            // so the 100 is dropped and 210 remains.
            while (last.size > 1 && widthOf(last) + horizontalSpacing + foldView.measuredWidth > maxWidth) {
                last.removeAt(last.size - 1)
            }
            last.add(foldView)
        }
        // Cleared so that views dropped by folding keep no stale Rect.
        placed.clear()
        var top = paddingTop
        var widest = 0
        shown.forEach { line ->
            val width = widthOf(line)
            widest = maxOf(widest, width)
            var left = paddingLeft + if (gravityRight) maxWidth - width else 0
            line.forEach {
                placed[it] = Rect(left, top, left + it.measuredWidth, top + it.measuredHeight)
                left += it.measuredWidth + horizontalSpacing
            }
            // Each line is as tall as its tallest view. The spacing added after the last line is
            // removed below.
            top += line.maxOf { it.measuredHeight } + verticalSpacing
        }
        // With no lines, the height is just the top and bottom padding.
        val height = (if (shown.isEmpty()) top else top - verticalSpacing) + paddingBottom
        setMeasuredDimension(resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val rect = placed[child]
            // Views without a Rect are collapsed to zero size, so cut words take no room.
            if (rect == null) child.layout(0, 0, 0, 0) else child.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    /**
     * Never gets an empty line: every line starts with one view, and the trimming above keeps at
     * least one.
     */
    private fun widthOf(line: List<View>) =
        line.sumOf { it.measuredWidth } + horizontalSpacing * (line.size - 1)
}
