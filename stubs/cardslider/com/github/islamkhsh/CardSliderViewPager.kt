/*
 * Stand-in for com.github.islamkhsh:cardslider, which no registry serves: a view that shows one
 * card at a time and swipes between them, built on androidx ViewPager2.
 */
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class CardSliderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: CardSliderAdapter<*>) {
        viewPager.adapter = adapter
    }
}
