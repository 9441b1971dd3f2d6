/*
 * Reads the theme's listDivider drawable once. getItemOffsets reserves the drawable's height under
 * each item, or its width to the right in horizontal mode. onDraw paints the divider into that
 * gap, shifted by the margin at the start of the line. Any orientation other than VERTICAL is
 * treated as horizontal.
 */
package com.syrevel.dictionary.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The theme's list divider between rows, indented by [margin] dp at the start of each line.
 */
class MyDividerItemDecoration(context: Context, private val orientation: Int, margin: Int) :
    RecyclerView.ItemDecoration() {

    private val divider: Drawable
    /**
     * Converts dp to pixels and truncates; for example, 16 dp at density 2.0 gives 32 px.
     */
    private val marginPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, margin.toFloat(), context.resources.displayMetrics
    ).toInt()

    init {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        // !! throws when the theme defines no listDivider.
        divider = attributes.getDrawable(0)!!
        // The typed array must be recycled once the drawable has been read.
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, so only rows on screen get a divider.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                // For example, a child bottom of 200 with no margin and a 2 px divider gives
                // bounds from 200 to 202.
                val top = child.bottom + params.bottomMargin
                // The margin is added on the left side only; the right edge stops at the parent's
                // padding.
                divider.setBounds(parent.paddingLeft + marginPx, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin
                // In horizontal mode the margin shifts the top edge instead.
                divider.setBounds(left, parent.paddingTop + marginPx, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            // The offset equals the divider's height, so the gap that onDraw paints into is
            // reserved.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}
