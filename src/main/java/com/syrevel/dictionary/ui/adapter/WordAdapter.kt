/*
 * Shows a list of WordDetail rows in a RecyclerView and supplies the letter for the fast-scroll
 * popup. New lists go through submitList into an AsyncListDiffer. The differ's currentList backs
 * the item count, binding, item ids and popup text. Each row's holder queries the word database on
 * an IO coroutine to pick the favorite or unfavorite icon, then switches to Main to change their
 * visibility. Clicks on the row, the voice icon and both favorite icons all go to the one
 * Interaction callback, and the clicked view tells the receiver which action was taken.
 */
package com.syrevel.dictionary.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrevel.dictionary.R
import com.syrevel.dictionary.app_data.WordDatabase
import com.syrevel.dictionary.databinding.ItemWordlistBinding
import com.syrevel.dictionary.model.WordDetail
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.fastscroll.PopupTextProvider

/**
 * RecyclerView Adapter for Word Detail Model.
 * use [submitList] method to submit new list to be displayed.
 */

class WordAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PopupTextProvider {
        /**
         * The database is fetched once per adapter and handed to every holder it creates, so all
         * holders share this instance.
         */
        private val database = WordDatabase.getInstance(null)

        /**
         * Both checks compare only wordId. A new item whose id matches an old one therefore counts
         * as unchanged, and the differ issues no change for it.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<WordDetail>() {

                override fun areItemsTheSame(oldItem: WordDetail, newItem: WordDetail): Boolean {
                    return oldItem.wordId == newItem.wordId
                }

                override fun areContentsTheSame(oldItem: WordDetail, newItem: WordDetail): Boolean {
                    return oldItem.wordId == newItem.wordId
                }
            }

        /**
         * The differ computes diffs off the main thread and posts the resulting updates to this
         * adapter; it owns the list that the other methods read.
         */
        private val differ = AsyncListDiffer(
            this,  // Refers to the adapter
            DIFF_CALLBACK
        )

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return CustomViewHolder(
                interaction,
                DataBindingUtil.inflate(     // Data binding setup.
                    LayoutInflater.from(parent.context),
                    R.layout.item_wordlist,
                    parent,
                    false
                ),
                database
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders of any other type are left unbound, though onCreateViewHolder only ever
            // creates CustomViewHolder.
            when (holder) {
                is CustomViewHolder -> {
                    holder.bind(differ.currentList[position])
                }
            }
        }

        override fun getItemCount(): Int = differ.currentList.size

        /**
         * The list is handed to the differ, and then the whole adapter is told to redraw every
         * row.
         */
        fun submitList(list: List<WordDetail>) {
            differ.submitList(list)
            notifyDataSetChanged()
        }

    private fun getItem(position: Int) = differ.currentList[position]

    /**
     * The id is the item's hashCode widened to Long, so two items with equal hash codes get the
     * same id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    class CustomViewHolder(
        private val interaction: Interaction?,
        private val binding: ItemWordlistBinding,
        private val database: WordDatabase
    ) : RecyclerView.ViewHolder(binding.root) {
        // Each holder owns its scope. With a SupervisorJob, a failed or cancelled lookup does not
        // cancel the scope, so later binds can still launch new lookups.
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        private var lookup: Job? = null

        fun bind(item: WordDetail) {
            binding.data = item
            // A rebound holder cancels the previous word's lookup, so its late result cannot set
            // the icons of the word bound now.
            lookup?.cancel()
            lookup = scope.launch {
                // A count above zero marks the word as a favorite. item.word must be non-null
                // here.
                if(database.wordDao().checkFavorite(item.word!!) > 0){
                    withContext(Dispatchers.Main){
                        // Başlangıçta favoriIcon gözükecek
                        binding.favoriteIcon.visibility=View.VISIBLE
                        binding.unfavoriteIcon.visibility=View.GONE
                    }
                }else{
                    withContext(Dispatchers.Main){
                        // Başlangıçta unfavoriIcon gözükecek
                        binding.favoriteIcon.visibility=View.GONE
                        binding.unfavoriteIcon.visibility=View.VISIBLE
                    }
                }
            }
            /**
             * Click Interactions.
             */
            // Sadece kelimeye tıklandığında burası çalışacak.
            itemView.setOnClickListener {
                interaction!!.onItemSelected(item,itemView)
            }
            // iconlara tıklandığında burası çalışacak
            binding.favoriteIcon.setOnClickListener{
                    // The icons are swapped at once, before the callback runs, so the row shows
                    // the new state without waiting for another database query.
                    binding.favoriteIcon.visibility=View.GONE
                    binding.unfavoriteIcon.visibility=View.VISIBLE
                    interaction!!.onItemSelected(item,binding.favoriteIcon)
            }
            binding.voiceIcon.setOnClickListener {
                    interaction!!.onItemSelected(item,binding.voiceIcon)
            }

            binding.unfavoriteIcon.setOnClickListener{
                    binding.unfavoriteIcon.visibility=View.GONE
                    binding.favoriteIcon.visibility=View.VISIBLE
                    interaction!!.onItemSelected(item,binding.unfavoriteIcon)
            }
        }
    }

    interface Interaction {
        fun onItemSelected(item: WordDetail,view: View)
    }

    override fun getPopupText(position: Int): String {
        // Takes the word's first character and upper-cases it with the device locale; for example,
        // "apple" gives "A".
        return getItem(position).word.toString().substring(0, 1).uppercase(Locale.getDefault())
    }
}
