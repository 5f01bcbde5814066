/*
 * Stand-in for com.github.islamkhsh:cardslider, which no registry serves: the adapter that the
 * slider pages through. Only what the app calls is here; written from its callers.
 */
package com.github.islamkhsh

import androidx.recyclerview.widget.RecyclerView

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** Binds one card; every onBindViewHolder goes through it. */
    abstract fun bindVH(holder: VH, position: Int)

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindVH(holder, position)
    }
}
