/*
 * Lists material items by title, letting DiffUtil update only the rows that changed and passing a
 * tapped item to a handler set by the caller. onItemClick must be called before any row is tapped,
 * since the handler stays uninitialized until then.
 */
package com.cysatix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysatix.databinding.LayoutItemSubjectBinding
import com.cysatix.service.respose.material.MaterialResponse.Datum

class MaterialAdapter : ListAdapter<Datum, MaterialAdapter.MaterialViewHolder>(Companion) {
    class MaterialViewHolder(val binding: LayoutItemSubjectBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var onItemClick: (Datum) -> Unit

    /**
     * Rows with the same id are the same item; equals then decides whether that row is redrawn.
     */
    companion object : DiffUtil.ItemCallback<Datum>() {
        override fun areItemsTheSame(oldItem: Datum, newItem: Datum): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Datum, newItem: Datum): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MaterialViewHolder(LayoutItemSubjectBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        val material = getItem(position)
        holder.binding.subjectName.text = material.title
        // The listener captures this row's item, so a recycled view reports the item it was last
        // bound to.
        holder.binding.rootView.setOnClickListener {
            onItemClick.invoke(material)
        }
    }

    fun onItemClick(onItemClick: (Datum) -> Unit) {
        this.onItemClick = onItemClick
    }
}
