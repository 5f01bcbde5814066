/*
 * Shows audio topic titles in a RecyclerView and passes a tapped row's item to the IAudioTopic
 * listener. The list starts null, and updateList swaps in a whole new list and redraws every row;
 * until a list arrives no rows are shown.
 */
package com.cysatix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cysatix.R
import com.cysatix.service.respose.audioTopic.AudioTopicResponse
import com.cysatix.ui.topic.IAudioTopic

class AudioTopicAdapter(var applicationContext: Context, var mListener: IAudioTopic) :
    RecyclerView.Adapter<AudioTopicAdapter.ViewHolder>() {
    private var mList: List<AudioTopicResponse.Datum>? = null

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_subject, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: AudioTopicResponse.Datum? = mList?.get(position)
        holder.mName.text = data?.title

        // The handler captures the item bound at this moment, so when the holder is rebound for
        // another position its handler is replaced too.
        holder.mCardView.setOnClickListener {
            mListener.clickSubjectListing(data)
        }
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give zero rows, so onBindViewHolder only runs once a
        // non-empty list is set.
        return if (mList?.isNotEmpty() == true) {
            mList!!.size
        } else
            0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<AudioTopicResponse.Datum>?) {
        this.mList = list
        // No diff is made between the old and new list, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mName: TextView = itemView.findViewById(R.id.subjectName)
        val mCardView: CardView = itemView.findViewById(R.id.rootView)
    }
}
