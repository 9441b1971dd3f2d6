/*
 * Shows the saved favourite words in a list, where the user can remove one or all of them, speak a
 * word aloud or open a word's detail dialog. In onViewCreated, initComponent first builds the
 * binding, a fragment-scoped DataViewModel, the adapter and the speech helper, and only then are
 * the listener and observer that use them attached. A row tap stores the word in item and asks the
 * view model whether it is a favourite; the isFavorite observer then opens the dialog for that
 * stored item, so item must be set before the answer arrives. The speech engine is stopped in
 * onStop and shut down with the view.
 */
package com.syrevel.dictionary.ui.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.syrevel.dictionary.R
import com.syrevel.dictionary.common.BaseFragment
import com.syrevel.dictionary.databinding.FavoriteFragmentBinding
import com.syrevel.dictionary.model.WordDetail
import com.syrevel.dictionary.ui.adapter.WordAdapter
import com.syrevel.dictionary.utility.AdUtils
import com.syrevel.dictionary.utility.DetailDialogInteraction
import com.syrevel.dictionary.utility.DetailnSpeechUtils
import com.syrevel.dictionary.utility.MyDividerItemDecoration

class FavoriteFragment : BaseFragment(), WordAdapter.Interaction, DetailDialogInteraction {
    private lateinit var viewModel: DataViewModel
    private lateinit var binding: FavoriteFragmentBinding
    private lateinit var adapter: WordAdapter
    private lateinit var item: WordDetail
    lateinit var detailnSpeechUtils: DetailnSpeechUtils

    override fun layoutResourceId() = R.layout.favorite_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComponent()
        initListener()
        dataObserver()
    }

    override fun initComponent() {
        binding = super.getBinding() as FavoriteFragmentBinding
        // The view model is scoped to this fragment, so it is not shared with the history screen,
        // and it survives configuration changes together with the fragment.
        viewModel = ViewModelProvider(this).get(DataViewModel::class.java)
        isShownClearButton(true)
        // Ties the layout's LiveData bindings to the view's lifetime, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        adapter = WordAdapter(this)
        detailnSpeechUtils = DetailnSpeechUtils(this, requireActivity())

        binding.recycleViewWordList.addItemDecoration(
            MyDividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL, 16))

        binding.adapter = adapter
    }

    override fun dataObserver() {
        viewModel.isFavorite.observe(viewLifecycleOwner, Observer { isFav ->
            detailnSpeechUtils.showDetailDialog(item, isFav, requireActivity())
        })
    }

    override fun initListener() {
        getClearButton().setOnClickListener {
            viewModel.deleteAllFav()
        }
    }

    override fun onResume() {
        super.onResume()
        AdUtils.getInstance(requireContext())!!.showBannerAd(binding.adView)
    }

    override fun onItemSelected(item: WordDetail, view: View) {
        when(view.id) {
            R.id.favorite_icon -> viewModel.deleteFav(item.word)
            R.id.voice_icon -> detailnSpeechUtils.textToSpeech(item.word!!)
            else -> {
                this.item = item
                viewModel.isFavorite(item.word)
            }
        }
    }

    /**
     * Only icon taps are handled here; a tap elsewhere on the row does nothing in this callback,
     * while onItemSelected opens the dialog for it.
     */
    override fun onItemClick(view: View, item: WordDetail) {
        when(view.id) {
            R.id.favorite_icon -> viewModel.deleteFav(item.word)
            R.id.voice_icon -> detailnSpeechUtils.textToSpeech(item.word!!)
        }
    }

    override fun onStop() {
        detailnSpeechUtils.textToSpeechEngine.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Shutdown frees the engine for good, so it belongs in onDestroyView, after the last use
        // of the view that made it.
        detailnSpeechUtils.textToSpeechEngine.shutdown()
        super.onDestroyView()
    }
}
