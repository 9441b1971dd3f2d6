/*
 * Shows the history of looked-up words as a list where each word can be added to or removed from
 * favourites, spoken aloud or opened in a detail dialog, and the whole history can be cleared.
 * onViewCreated runs initComponent first so that the binding, the fragment-scoped DataViewModel,
 * the speech helper and the adapter exist before initListener and dataObserver use them. Opening a
 * detail takes two steps: a row tap saves the word in item and asks the view model whether it is a
 * favourite, and the isFavorite observer then shows the dialog for that saved item with the
 * answer.
 */
package com.syrevel.dictionary.ui.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.syrevel.dictionary.R
import com.syrevel.dictionary.common.BaseFragment
import com.syrevel.dictionary.databinding.HistoryFragmentBinding
import com.syrevel.dictionary.model.WordDetail
import com.syrevel.dictionary.ui.adapter.WordAdapter
import com.syrevel.dictionary.utility.AdUtils
import com.syrevel.dictionary.utility.DetailDialogInteraction
import com.syrevel.dictionary.utility.DetailnSpeechUtils
import com.syrevel.dictionary.utility.MyDividerItemDecoration

class HistoryFragment : BaseFragment(), WordAdapter.Interaction, DetailDialogInteraction {
    private lateinit var viewModel: DataViewModel
    private lateinit var binding: HistoryFragmentBinding
    private lateinit var adapter: WordAdapter
    /**
     * Holds the last row tapped outside its icons; the isFavorite observer reads it, so it must be
     * set before viewModel.isFavorite is called.
     */
    private lateinit var item: WordDetail
    lateinit var detailnSpeechUtils: DetailnSpeechUtils

    override fun layoutResourceId() = R.layout.history_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComponent()
        initListener()
        dataObserver()
    }

    override fun initComponent() {
        binding = super.getBinding() as HistoryFragmentBinding
        viewModel = ViewModelProvider(this).get(DataViewModel::class.java)
        isShownClearButton(true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        detailnSpeechUtils = DetailnSpeechUtils(this, requireActivity())
        adapter = WordAdapter(this)
        binding.recycleViewWordList.addItemDecoration(
            MyDividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL, 16)
        )

        binding.adapter = adapter
    }

    override fun dataObserver() {
        viewModel.isFavorite.observe(viewLifecycleOwner, Observer { isFav ->
            detailnSpeechUtils.showDetailDialog(item, isFav, requireActivity())
        })
    }

    override fun initListener() {
        getClearButton().setOnClickListener {
            viewModel.deleteAllHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner ad is shown again each time the screen returns to
        // the foreground.
        AdUtils.getInstance(requireContext())!!.showBannerAd(binding.adView)
    }

    override fun onItemSelected(item: WordDetail, view: View) {
        when(view.id) {
            R.id.favorite_icon -> viewModel.deleteFav(item.word)
            R.id.unfavorite_icon -> viewModel.saveToFavorite(item.word)
            R.id.voice_icon -> detailnSpeechUtils.textToSpeech(item.word!!)
            else -> {
                this.item = item
                viewModel.isFavorite(item.word)
            }
        }
    }

    override fun onItemClick(view: View, item: WordDetail) {
        when (view.id) {
            // Each favourite change is followed by a full list redraw, so every row rebinds after
            // the view model call.
            R.id.favorite_icon -> {viewModel.deleteFav(item.word); adapter.notifyDataSetChanged()}
            R.id.unfavorite_icon -> {viewModel.saveToFavorite(item.word); adapter.notifyDataSetChanged()}
            R.id.voice_icon -> detailnSpeechUtils.textToSpeech(item.word!!)
        }
    }

    override fun onStop() {
        // Stopping here ends speech while hidden; shutdown is left to onDestroyView so the engine
        // can be used again after a resume.
        detailnSpeechUtils.textToSpeechEngine.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Shutdown releases the engine for good; a new DetailnSpeechUtils is built in
        // initComponent when the view is created again.
        detailnSpeechUtils.textToSpeechEngine.shutdown()
        super.onDestroyView()
    }
}
