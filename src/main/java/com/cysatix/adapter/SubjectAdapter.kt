/*
 * Shows subjects as rows, each with a name, a chapter-count label and a thumbnail loaded by
 * Picasso. ListAdapter diffing matches rows by subjectId and rebinds a row when its contents are
 * no longer equal. A single handler stored through onItemClick fires only when the subject
 * container inside a row is tapped, and it must be registered before that happens.
 */
package com.cysatix.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysatix.databinding.LayoutSubjectItemBinding
import com.cysatix.service.respose.SubjectResponse
import com.squareup.picasso.Picasso

class SubjectAdapter : ListAdapter<SubjectResponse.SubjectData, SubjectAdapter.SubjectViewHolder>(SubjectAdapter.Companion)  {

    companion object : DiffUtil.ItemCallback<SubjectResponse.SubjectData>() {
        override fun areItemsTheSame(
            oldItem: SubjectResponse.SubjectData,
            newItem: SubjectResponse.SubjectData
        ): Boolean {
            return oldItem.subjectId == newItem.subjectId
        }

        override fun areContentsTheSame(
            oldItem: SubjectResponse.SubjectData,
            newItem: SubjectResponse.SubjectData
        ): Boolean {
            return oldItem == newItem
        }
    }


    /**
     * Set only through onItemClick(), and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClick: (data: SubjectResponse.SubjectData) -> Unit

    class SubjectViewHolder(val binding: LayoutSubjectItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = LayoutSubjectItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val model = getItem(position)

        holder.binding.subjectTextId.text =  model.subjectName
        // For example, a chapters_count of 12 is shown as "12 lessons".
        holder.binding.subjectLessonCount.text =  "${model.chapters_count.toString()} lessons"
        Log.d("SubjectAdapter", "onBindViewHolder: ")
        // Picasso loads the image asynchronously, and a new load into the same ImageView replaces
        // any pending request for that view.
        Picasso.get().load(model.thumbnail).into(holder.binding.imageView8)

        // Only subjectContainer reacts to taps, not the whole itemView.
        holder.binding.subjectContainer.setOnClickListener {
            onItemClick.invoke(model)
        }
    }

    fun onItemClick(onItemClick: (data: SubjectResponse.SubjectData) -> Unit) {
        this.onItemClick = onItemClick
    }
}
