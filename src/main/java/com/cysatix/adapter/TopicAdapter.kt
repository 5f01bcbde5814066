/*
 * Lists topics with title, description and a thumbnail loaded through Coil, diffing by id and
 * equality. A tapped topic goes to the handler set with onItemClick. That handler must be set
 * before any row is tapped, since it stays uninitialized until then.
 */
package com.cysatix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cysatix.databinding.LayoutItemTopicBinding
import com.cysatix.service.respose.topic.TopicResponse.Datum

class TopicAdapter : ListAdapter<Datum, TopicAdapter.TopicViewHolder>(Companion) {
    class TopicViewHolder(val binding: LayoutItemTopicBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var onItemClick: (Datum) -> Unit

    /**
     * Same id means same row; equals then decides whether it is rebound.
     */
    companion object : DiffUtil.ItemCallback<Datum>() {
        override fun areItemsTheSame(oldItem: Datum, newItem: Datum): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Datum, newItem: Datum): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TopicViewHolder(LayoutItemTopicBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = getItem(position)
        holder.binding.title.text = topic.title
        holder.binding.desc.text = topic.description
        // Coil loads the image asynchronously into the recycled view.
        holder.binding.thumbnail.load(topic.thumbnail)
        // The listener captures this row's topic, so a recycled view reports its current item.
        holder.binding.rootView.setOnClickListener {
            onItemClick.invoke(topic)
        }
    }

    fun onItemClick(onItemClick: (Datum) -> Unit) {
        this.onItemClick = onItemClick
    }
}
