/*
 * Connects the listData binding attribute to the list adapter.
 */
package com.syrevel.dictionary.utility

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrevel.dictionary.model.WordDetail
import com.syrevel.dictionary.ui.adapter.WordAdapter

/** Hands the bound word list to the RecyclerView's WordAdapter. */
@BindingAdapter("listData")
fun bindRecyclerView(recyclerView: RecyclerView, data: List<WordDetail>?) {
    // as? yields null when there is no adapter or it is not a WordAdapter, and the submit is then
    // skipped.
    val adapter = recyclerView.adapter as? WordAdapter
    // A null list leaves the current rows as they are.
    if (data != null) {
        adapter?.submitList(data)
    }
}
