/*
 * Shows home banners in a card slider: updateList swaps in the banner list and redraws every card,
 * and bindVH loads each banner image into its card with Picasso. Tapping a card sends that
 * banner's link to the IHomeListing given at construction.
 */
package com.cysatix.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cysatix.R
import com.cysatix.service.respose.homeBanner.ImageBanner
import com.github.islamkhsh.CardSliderAdapter
import com.squareup.picasso.Picasso

class FuturePlusSliderAdapter(var mListener: IHomeListing) : CardSliderAdapter<FuturePlusSliderAdapter.FuturePlusSliderViewHolder>(){

    private var mList : ArrayList<ImageBanner>? = null
    /**
     * A null or empty list gives 0, so no banners show until updateList supplies some.
     */
    override fun getItemCount(): Int = if(mList != null && mList?.size != 0) {
         mList?.size ?: 0
    }else{
         0
    }

    fun updateList(mNewList : ArrayList<ImageBanner>?){
        mList = mNewList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuturePlusSliderViewHolder {
        return FuturePlusSliderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.slider_single_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FuturePlusSliderViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun bindVH(holder: FuturePlusSliderViewHolder, position: Int) {
        var banner = if(mList != null) mList!![position] else null

        // Scaled to fit inside 1000 by 1000 with its aspect ratio kept; centerInside needs this
        // resize.
        Picasso.get().load(banner?.banner).resize(1000, 1000)
            .centerInside()
            .into(holder.imageSlider)
        holder.imageSlider.setOnClickListener {
            // The tap does nothing when the banner or its link is null, because the listener
            // accepts only a non-null URL.
            banner?.link?.let { it1 -> mListener.clickSliderItem(it1) }
        }

    }

    class FuturePlusSliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageSlider: ImageView = view.findViewById(R.id.sliderImageId)


    }



}
