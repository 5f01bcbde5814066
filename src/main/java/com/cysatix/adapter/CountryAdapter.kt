/*
 * Shows countries with their name and a flag image loaded through the given Coil ImageLoader, and
 * filters them by name for search. Each call to the one-argument submitList stores the full list
 * in originalList. The Filter builds a narrowed list from it on a worker thread and hands it back
 * on the main thread through ListAdapter's diffing. A tapped country goes to the callback set by
 * onItemClick, which must be set before any tap.
 */
package com.cysatix.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import com.cysatix.databinding.LayoutItemCountryBinding
import com.cysatix.service.respose.CountryResponse.Data
import java.util.Locale

open class CountryAdapter(val imageLoader: ImageLoader) :
    ListAdapter<Data, CountryAdapter.CountryViewHolder>(Companion), Filterable {
    class CountryViewHolder(val binding: LayoutItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var onItemClick: (Data) -> Unit
    /**
     * Holds the unfiltered list; every filter pass starts from it, not from the rows on screen.
     */
    private var originalList: List<Data>? = null

    @SuppressLint("NotifyDataSetChanged")
    public override fun submitList(list: List<Data>?) {
        originalList = list
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val item = LayoutItemCountryBinding.inflate(layoutInflater, null, false)
        return CountryViewHolder(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = getItem(position)
        holder.binding.title.text = country.name
        holder.binding.icon.load(country.flag, imageLoader)
        holder.itemView.setOnClickListener {
          onItemClick.invoke(country)
        }
    }

    fun onItemClick(onItemClick: (Data) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * Items count as the same only when they are identical objects; their contents count as equal
     * when the ids match.
     */
    companion object : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            @Suppress("UNCHECKED_CAST")
            @SuppressLint("DefaultLocale")
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // An empty query restores the full list. Any other query is lowercased with the
                // default locale, so matching ignores case.
                val filteredResults: List<Data>? = if (constraint.isEmpty()) {
                    originalList
                } else {
                    getFilteredResults(constraint.toString().lowercase(Locale.getDefault()))
                }
                val results = FilterResults()
                results.values = filteredResults
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // ListAdapter diffs the new list asynchronously; the empty callback does nothing
                // once it is applied. Before any countries arrive the values are null, which
                // leaves the list empty.
                submitList((results?.values as MutableList<Data>?)) {

                }
            }
        }
    }

    /**
     * Returns, in their original order, the items whose lowercased name contains the query, which
     * the caller has already lowercased. For "in", both "India" and "Argentina" match.
     */
    protected fun getFilteredResults(constraint: String): MutableList<Data> {
        val result: MutableList<Data> = ArrayList()
        // Reached only for a non-empty query; with no list submitted yet nothing matches.
        for (item in originalList.orEmpty()) {
            if (item.name.lowercase(Locale.getDefault()).contains(constraint)) {
                result.add(item)
            }
        }
        return result
    }
}
