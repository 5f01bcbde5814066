/*
 * Lists chapters through ListAdapter, which diffs each submitted list off the main thread. Each
 * row is labelled with its one-based position and the chapter name. A tapped chapter goes to the
 * callback registered with onItemClick, which must be set before any tap, or reading the lateinit
 * field throws.
 */
package com.cysatix.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysatix.databinding.LayoutItemChapterBinding
import com.cysatix.service.respose.ChapterResponse.ChapterData

class ChapterAdapter :
    ListAdapter<ChapterData, ChapterAdapter.ChapterViewHolder>(Companion) {
    class ChapterViewHolder(val binding: LayoutItemChapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var onItemClick: (ChapterData) -> Unit

    /**
     * Rows count as the same item only when they are the same object; such an item then counts as
     * unchanged when its chapterId matches.
     */
    companion object : DiffUtil.ItemCallback<ChapterData>() {
        override fun areItemsTheSame(oldItem: ChapterData, newItem: ChapterData): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ChapterData, newItem: ChapterData): Boolean {
            return oldItem.chapterId == newItem.chapterId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val item = LayoutItemChapterBinding.inflate(layoutInflater)
        return ChapterViewHolder(item)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = getItem(position)
        // Numbering follows list position, not chapterId: position 0 reads "Chapter 1 : " followed
        // by the chapter name.
        holder.binding.chapter.text = "Chapter " + (position + 1) + " : " + chapter.chapterName
        holder.binding.rootView.setOnClickListener {
            onItemClick.invoke(chapter)
        }
    }

    /**
     * Replaces any earlier callback; rows bound before call the new one, because the click handler
     * reads this field at tap time.
     */
    fun onItemClick(onItemClick: (ChapterData) -> Unit) {
        this.onItemClick = onItemClick
    }
}
