/*
 * Lists subject names as plain rows with no diffing. updateList swaps in a whole new list, and the
 * tapped row's data is passed to the ISubjectListing listener.
 */
package com.cysatix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cysatix.R
import com.cysatix.service.respose.SubjectResponse
import com.cysatix.ui.subject.ISubjectListing

class SubjectListingAdapter(var applicationContext: Context,var mListener: ISubjectListing)  : RecyclerView.Adapter<SubjectListingAdapter.ViewHolder>() {

    /**
     * Stays null until the first updateList call, and getItemCount treats null as having no rows.
     */
    private var mList: List<SubjectResponse.SubjectData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_subject, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because mList is nullable, data can be null here, and the listener may receive null.
        val data = mList?.get(position)
        holder.mName.text = data?.subjectName
        holder.mCardView.setOnClickListener {
            mListener.clickSubjectListing(data)
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0, and any other list gives its size.
        return if (mList!=null && (!mList!!.isEmpty())) mList!!.size else 0;
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mName : TextView = itemView.findViewById(R.id.subjectName)
        val mCardView : CardView = itemView.findViewById(R.id.rootView)

    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged then rebinds
     * every row, with no item animations.
     */
    fun updateList(list : List<SubjectResponse.SubjectData>){
        mList = list;
        notifyDataSetChanged()
    }
}
