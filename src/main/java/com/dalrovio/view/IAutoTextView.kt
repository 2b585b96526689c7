/*
 * Shrinks a TextView's text until it fits the content area. Each change to size, text, line
 * limits, minimum size or requested size calls adjustTextSize. That method binary-searches whole
 * pixel sizes from minTextSize up to the requested size, using AutoTextMeasurer, and applies the
 * result in pixels. Nothing is adjusted until onSizeChanged has reported a size. Results can be
 * cached by text length, and the cache is cleared when the view's size or the requested text size
 * changes.
 */
package com.dalrovio.view

import android.content.Context
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import autosize.AutoTextMeasurer

class IAutoTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private lateinit var textPaint: TextPaint
    private val tempRect = RectF()
    private var originalTextSize = 0f
    private var spacingAdd = 0f
    private var spacingMult = 1.0f
    /**
     * Lower search bound in pixels, truncated to an Int in adjustTextSize.
     */
    private var minTextSize = 20f
    private var availableWidth: Int = 0
    private lateinit var availableSpaceRect: RectF
    private val defaultMaxLines = -1
    private var maxLines = 0
    /**
     * Stays false until the first onSizeChanged, so adjustTextSize does nothing while
     * measuredWidth and measuredHeight are still unknown.
     */
    private var sizeKnown = false
    private var cacheEnabled = true
    private val textSizeCache = SparseIntArray()
    private val measurer = AutoTextMeasurer(this)

    interface SizeMeasurer {
        fun measure(size: Int, availableSpace: RectF): Int
    }

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        textPaint = TextPaint(paint)
        originalTextSize = textSize
        availableSpaceRect = RectF(0f, 0f, 0f, 0f)
        // TextView's constructor applies a layout's maxLines or lines before the field initializers
        // run, so the limit is read back from super; none (Int.MAX_VALUE) is stored as
        // defaultMaxLines, -1.
        maxLines = if (super.getMaxLines() == Int.MAX_VALUE) {
            defaultMaxLines
        } else {
            super.getMaxLines()
        }
    }

    fun adjustTextSize() {
        if (!sizeKnown) {
            return
        }
        val startSize = minTextSize.toInt()
        val height = measuredHeight - compoundPaddingBottom - compoundPaddingTop
        availableWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        availableSpaceRect.right = availableWidth.toFloat()
        availableSpaceRect.bottom = height.toFloat()
        // The requested size is truncated, and findBestSize never probes its upper value. For
        // example, 42.7px gives 42, so 41 is the largest possible result.
        val endSize = originalTextSize.toInt()
        // Sizes are cached per text length when caching is enabled
        val bestSize = if (!cacheEnabled) {
            findBestSize(startSize, endSize, measurer, availableSpaceRect)
        } else {
            val key = text.toString().length
            // SparseIntArray returns 0 for a missing key, so 0 means not cached. Different strings
            // of the same length share one entry.
            var size = textSizeCache.get(key)
            if (size == 0) {
                size = findBestSize(startSize, endSize, measurer, availableSpaceRect)
                textSizeCache.put(key, size)
            }
            size
        }
        // Calls super directly, so the overridden setters don't replace originalTextSize with the
        // fitted size.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, bestSize.toFloat())
    }

    // Binary search over text sizes, guided by the measurer's comparison result
    fun findBestSize(lower: Int, upper: Int, sizer: SizeMeasurer, availableSpace: RectF): Int {
        // For example, lower 20 and upper 60 give bounds 20..59 and a first probe of 39. A
        // negative result raises lBound to 40, a positive one lowers uBound to 38 and records it
        // as bestSize, and zero returns 39 at once.
        var lBound = lower
        var uBound = upper - 1
        var bestSize = lBound
        while (lBound <= uBound) {
            val mid = (lBound + uBound).ushr(1)
            val result = sizer.measure(mid, availableSpace)

            when {
                result < 0 -> {
                    bestSize = lBound
                    lBound = mid + 1
                }
                result > 0 -> {
                    uBound = mid - 1
                    bestSize = uBound
                }
                else -> return mid
            }
        }
        return bestSize
    }

    override fun getMaxLines(): Int {
        return maxLines
    }

    public override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        sizeKnown = true
        // Cached sizes depend on the available space, so any size report empties the cache. The
        // search reruns only when a dimension actually differs.
        textSizeCache.clear()
        super.onSizeChanged(w, h, oldW, oldH)
        if (w != oldW || h != oldH) {
            adjustTextSize()
        }
    }

    public override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        adjustTextSize()
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        spacingMult = mult
        spacingAdd = add
    }

    override fun setLines(lines: Int) {
        super.setLines(lines)
        maxLines = lines
        adjustTextSize()
    }

    override fun setMaxLines(lines: Int) {
        super.setMaxLines(lines)
        maxLines = lines
        adjustTextSize()
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
        adjustTextSize()
    }

    override fun setSingleLine() {
        super.setSingleLine()
        maxLines = 1
        adjustTextSize()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        maxLines = if (singleLine) {
            1
        } else {
            defaultMaxLines
        }
        adjustTextSize()
    }

    override fun setTextSize(size: Float) {
        // Scaled pixels, as TextView's unitless setter takes them.
        originalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.resources.displayMetrics)
        textSizeCache.clear()
        adjustTextSize()
    }

    override fun setTextSize(unit: Int, size: Float) {
        val res = context.resources
        // originalTextSize is kept in pixels whatever the unit, because adjustTextSize uses it as
        // a pixel bound.
        originalTextSize = TypedValue.applyDimension(unit, size, res.displayMetrics)
        textSizeCache.clear()
        adjustTextSize()
    }
}
