/*
 * Shows the word list, with a splash or error overlay on first launch, and routes row taps to
 * DataViewModel and DetailnSpeechUtils. initComponent wires the binding, view model, adapter and
 * speech helper and starts loading; dataObserver then reacts to the view model's LiveData.
 * filterWordData feeds the adapter, state decides which overlay is visible and records that
 * loading finished, and isFavorite opens the detail dialog. A tap flows out through the view
 * model, and for the dialog comes back through isFavorite together with the stored item.
 */
package com.syrevel.dictionary.ui.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.syrevel.dictionary.R
import com.syrevel.dictionary.app_data.SharedPreferencesEnum
import com.syrevel.dictionary.common.BaseFragment
import com.syrevel.dictionary.databinding.HomeFragmentBinding
import com.syrevel.dictionary.model.DataState
import com.syrevel.dictionary.model.WordDetail
import com.syrevel.dictionary.ui.adapter.WordAdapter
import com.syrevel.dictionary.utility.AdUtils
import com.syrevel.dictionary.utility.AppUtils
import com.syrevel.dictionary.utility.DetailDialogInteraction
import com.syrevel.dictionary.utility.DetailnSpeechUtils
import com.syrevel.dictionary.utility.MyDividerItemDecoration
import me.zhanghai.android.fastscroll.FastScrollerBuilder

class HomeFragment : BaseFragment(), WordAdapter.Interaction, DetailDialogInteraction {

    private lateinit var binding: HomeFragmentBinding
    private lateinit var viewModel: DataViewModel
    private lateinit var adapter: WordAdapter
    /**
     * Set only in onItemSelected's fallback branch and read by the isFavorite observer, so it must
     * be assigned before that LiveData emits.
     */
    private lateinit var item: WordDetail
    private lateinit var detailnSpeechUtils: DetailnSpeechUtils

    override fun layoutResourceId(): Int? = R.layout.home_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initComponent must run before dataObserver because the observers use adapter and
        // detailnSpeechUtils, which are lateinit and assigned there.
        initComponent()
        initListener()
        dataObserver()
    }

    override fun initComponent() {
        binding = getBinding() as HomeFragmentBinding
        viewModel = ViewModelProvider(this).get(DataViewModel::class.java)
        val sharedPreferencesEnum = SharedPreferencesEnum.getInstance(requireContext())!!
        // First launch: show the splash screen until the word data has been loaded
        if (sharedPreferencesEnum.getBoolean(SharedPreferencesEnum.Key.ISLOADED)!!.not()) {
            actionBar.hide()
            binding.splashLyt.splashLayout.visibility = View.VISIBLE
            // A negative result arrives through isInternetAvailable, whose observer replaces the
            // splash with the error layout.
            viewModel.netAvailabilityCheck()
        }
        isShownClearButton(false)
        // Needed so LiveData bound in the layout updates with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        detailnSpeechUtils = DetailnSpeechUtils(this, requireActivity())
        // Results come back asynchronously through the state and filterWordData observers, not as
        // a return value.
        viewModel.loadData()
        adapter = WordAdapter(this)
        binding.recycleViewWordList.addItemDecoration(
            MyDividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL, 16
            )
        )
        // The fast scroller is attached to the same RecyclerView that gets the divider decoration
        // above.
        FastScrollerBuilder(binding.recycleViewWordList).useMd2Style().build()
        binding.adapter = adapter
    }

    override fun initListener() {}

    override fun onResume() {
        super.onResume()
        // The banner is requested on every resume, not once per view.
        AdUtils.getInstance(requireContext())!!.showBannerAd(binding.adView)
    }

    override fun dataObserver() {
        viewModel.isInternetAvailable.observe(viewLifecycleOwner, Observer {
            if (!it) {
                binding.splashLyt.errorLyt.visibility = View.VISIBLE
                binding.splashLyt.splashLayout.visibility = View.GONE
            }
        })
        viewModel.filterWordData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        // Loading is ignored, so the splash stays as it is. Error swaps the splash for the error
        // layout and shows the message. Success shows the action bar again, hides both overlays
        // and stores ISLOADED so that later launches skip the splash check in initComponent.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            if (it !is DataState.Loading) {
                if (it is DataState.Error) {
                    binding.splashLyt.errorLyt.visibility = View.VISIBLE
                    binding.splashLyt.splashLayout.visibility = View.GONE
                    AppUtils.message(binding.root, it.message)
                } else if (it is DataState.Success) {
                    actionBar.show()
                    val sharedPreferencesEnum =
                        SharedPreferencesEnum.getInstance(requireContext())!!
                    sharedPreferencesEnum.put(SharedPreferencesEnum.Key.ISLOADED, true)
                    binding.splashLyt.splashLayout.visibility = View.GONE
                    binding.splashLyt.errorLyt.visibility = View.GONE
                }
            }
        })
        // Each emission opens the dialog for whichever word was last stored in item, paired with
        // the favorite flag just delivered.
        viewModel.isFavorite.observe(viewLifecycleOwner, Observer {
            detailnSpeechUtils.showDetailDialog(item, it, requireActivity())
        })
    }

    override fun onItemSelected(item: WordDetail, view: View) {
        // Every interaction records the word in history first, whichever view was tapped.
        viewModel.saveToHistory(item.word)
        when (view.id) {
            R.id.voice_icon -> {
                detailnSpeechUtils.textToSpeech(item.word!!)
            }
            R.id.favorite_icon -> {
                viewModel.deleteFav(item.word)
            }
            R.id.unfavorite_icon -> {
                viewModel.saveToFavorite(item.word)
            }
            else -> {
                // A tap anywhere else on the row stores the word and asks for its favorite status.
                // The dialog opens only when that answer arrives in the isFavorite observer.
                this.item = item
                viewModel.isFavorite(item.word)
            }
        }
    }

    /**
     * Unlike onItemSelected, this path saves nothing to history and has no fallback branch, so
     * taps on other views do nothing. After a favorite change it redraws every row.
     */
    override fun onItemClick(view: View, item: WordDetail) {
        when (view.id) {
            R.id.voice_icon -> {
                detailnSpeechUtils.textToSpeech(item.word!!)
            }
            R.id.favorite_icon -> {
                viewModel.deleteFav(item.word)
                adapter.notifyDataSetChanged()
            }
            R.id.unfavorite_icon -> {
                viewModel.saveToFavorite(item.word)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onStop() {
        // Speech stops whenever the fragment is no longer visible. The engine is released only in
        // onDestroyView.
        detailnSpeechUtils.textToSpeechEngine.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Release the speech engine here. A recreated view makes its own in initComponent.
        detailnSpeechUtils.textToSpeechEngine.shutdown()
        super.onDestroyView()
    }
}
