/*
 * Feeds a card slider with demo classes: updateList swaps in the list and redraws every card,
 * getItemCount sizes the slider from it, and bindVH fills each card with the entry's title and an
 * image fetched by Picasso. Tapping the image passes that card's entry to the listener given at
 * construction.
 */
package com.cysatix.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cysatix.R
import com.cysatix.service.respose.democlass.DemoClassResponse
import com.github.islamkhsh.CardSliderAdapter
import com.squareup.picasso.Picasso

class DemoClassAdapter(var mListener: IDemoClassListing) :
    CardSliderAdapter<DemoClassAdapter.FuturePlusSliderViewHolder>() {

    private var mList: ArrayList<DemoClassResponse.Data>? = null
    /**
     * A null list and an empty list both give 0, so no cards show; a list of 3 entries gives 3.
     */
    override fun getItemCount(): Int =
        if (mList != null && mList?.size != 0) {
            mList?.size ?: 0
        } else {
            0
        }

    fun updateList(mNewList: ArrayList<DemoClassResponse.Data>?) {
        mList = mNewList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuturePlusSliderViewHolder {
        return FuturePlusSliderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_subject_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FuturePlusSliderViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun bindVH(holder: FuturePlusSliderViewHolder, position: Int) {
        val demoClass = if (mList != null) mList!![position] else null


        holder.subjectTextId.text = demoClass?.title

        // centerInside needs the resize bounds: the image is scaled to fit within 1000 by 1000 and
        // keeps its aspect ratio.
        Picasso.get()
            .load(demoClass?.image)
            .resize(1000, 1000)
            .centerInside()
            .into(holder.imageSlider)
        // Set on every bind, replacing the listener a recycled card held for its previous entry.
        holder.imageSlider.setOnClickListener {
            mListener.clickEvent(demoClass)
        }
    }

    class FuturePlusSliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageSlider: ImageView = view.findViewById(R.id.imageView8)
        var subjectTextId: TextView = view.findViewById(R.id.subjectTextId)
    }
}
