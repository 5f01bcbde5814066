/*
 * Shows news items in a RecyclerView, each row with a heading, an HTML-rendered body and a rounded
 * thumbnail loaded by Coil. Items arrive through ListAdapter's submitList. The companion DiffUtil
 * callback matches rows by id and compares their contents by equality, so only rows that changed
 * are rebound. A single click handler, stored through onItemClick, receives the tapped row's item,
 * so it has to be registered before any row can be tapped.
 */
package com.cysatix.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.cysatix.databinding.LayoutNewsItemBinding
import com.cysatix.service.respose.NewsResponse

class NewsAdapter: ListAdapter<NewsResponse.NewsData, NewsAdapter.NewsViewHolder>(NewsAdapter.Companion) {

    /**
     * Serves as the ListAdapter's diff callback. areItemsTheSame decides whether two entries are
     * the same row, and areContentsTheSame decides whether that row needs rebinding.
     */
    companion object : DiffUtil.ItemCallback<NewsResponse.NewsData>() {
        override fun areItemsTheSame(
            oldItem: NewsResponse.NewsData,
            newItem: NewsResponse.NewsData
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NewsResponse.NewsData,
            newItem: NewsResponse.NewsData
        ): Boolean {
            // Uses NewsData's equals, so any field it compares that differs causes the row to be
            // rebound.
            return oldItem == newItem
        }
    }

    /**
     * Set only through onItemClick(). Reading it before then throws
     * UninitializedPropertyAccessException, so a tap on a row before registration fails.
     */
    private lateinit var onItemClick: (data: NewsResponse.NewsData) -> Unit

    class NewsViewHolder(val binding: LayoutNewsItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        /**
         * Passing the parent with attachToRoot false lets the row take its layout params from the
         * RecyclerView without being added to it here.
         */
        val binding = LayoutNewsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val model = getItem(position)

        holder.binding.title.text = model.heading

        // The overload that takes a flag exists only from API 24 (N), so older versions fall back
        // to the single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.desc.text =
                Html.fromHtml(model.news, Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.binding.desc.text =
                Html.fromHtml(model.news)
        }

        holder.binding.thumbnail.let { imageView ->
            imageView.load(model.images) {
                crossfade(enable = true)
                placeholder(drawable = ColorDrawable(Color.LTGRAY))
                transformations(RoundedCornersTransformation(8F))
            }
        }

        // The lambda captures the item bound at this position, and each rebind replaces it, so a
        // recycled view reports its current item.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(model)
        }
    }

    /**
     * Each call replaces the handler stored before it.
     */
    fun onItemClick(onItemClick: (data: NewsResponse.NewsData) -> Unit) {
        this.onItemClick = onItemClick
    }
}
