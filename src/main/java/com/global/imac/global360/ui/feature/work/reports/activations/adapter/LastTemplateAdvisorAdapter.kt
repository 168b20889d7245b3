/*
 * Holds the current list of template strings and binds the string at each position into the row's
 * tvTemplate; the row count is simply the list size.
 */
package com.global.imac.global360.ui.feature.work.reports.activations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.global.imac.global360.R

/** The supervisor's last template messages, one text row each. */
class LastTemplateAdvisorAdapter : RecyclerView.Adapter<LastTemplateAdvisorAdapter.TemplateViewHolder>() {

    private var templates: List<String> = emptyList()

    /**
     * Keeps the caller's list as given and redraws every row, since no item-level change is
     * computed.
     */
    fun updateList(list: List<String>) {
        templates = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TemplateViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_last_template_advisor, parent, false)
    )

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.tvTemplate.text = templates[position]
    }

    override fun getItemCount() = templates.size

    class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout without tvTemplate fail when the holder is created, not when
         * it is bound.
         */
        val tvTemplate: TextView = view.findViewById<TextView>(R.id.tvTemplate)!!
    }
}
