/*
 * Shows exams with their name, subject name and a thumbnail loaded by Coil's default image loader,
 * and diffs submitted lists through ListAdapter. A tapped exam goes to the callback registered
 * with onItemClick, which must be set before any tap.
 */
package com.cysatix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cysatix.databinding.LayoutItemExamBinding
import com.cysatix.service.respose.homeBanner.exam.ExamResponse.Datum

class ExamAdapter :
    ListAdapter<Datum, ExamAdapter.ExamViewHolder>(Companion) {
    class ExamViewHolder(val binding: LayoutItemExamBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var onItemClick: (Datum) -> Unit

    /**
     * Both checks compare only examId. An exam whose id is unchanged counts as unchanged, so its
     * row is not rebound even if its name or thumbnail differ.
     */
    companion object : DiffUtil.ItemCallback<Datum>() {
        override fun areItemsTheSame(oldItem: Datum, newItem: Datum): Boolean {
            return oldItem.examId == newItem.examId
        }

        override fun areContentsTheSame(oldItem: Datum, newItem: Datum): Boolean {
            return oldItem.examId == newItem.examId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing parent without attaching lets the item root take layout params suited to the
        // RecyclerView.
        val item = LayoutItemExamBinding.inflate(layoutInflater, parent, false)
        return ExamViewHolder(item)
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        val exam = getItem(position)
        holder.binding.name.text = exam.name
        holder.binding.subjectName.text = exam.subjectName
        holder.binding.cloud.load(exam.thumbnail)
        holder.itemView.setOnClickListener {
            onItemClick.invoke(exam)
        }
    }

    /**
     * The click handler reads this field at tap time, so registering again also changes the
     * behaviour of rows already bound.
     */
    fun onItemClick(onItemClick: (Datum) -> Unit) {
        this.onItemClick = onItemClick
    }
}
