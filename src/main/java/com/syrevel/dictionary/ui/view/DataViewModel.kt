/*
 * Gives screens one place to reach the word database by building a repository over the shared
 * database instance and passing on its LiveData for state, favorites, history and the word list.
 * Each write or lookup is launched on viewModelScope, so it runs asynchronously and stops when the
 * model is cleared. Search filtering uses the list already held in dataList, so that list must be
 * loaded before onTextChanged filters.
 */
package com.syrevel.dictionary.ui.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrevel.dictionary.app_data.WordDatabase
import com.syrevel.dictionary.model.DataState
import com.syrevel.dictionary.model.FavWord
import com.syrevel.dictionary.model.HistoryWord
import com.syrevel.dictionary.model.WordDetail
import com.syrevel.dictionary.repository.DataRepository
import com.syrevel.dictionary.utility.AppUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DataViewModel(application: Application): AndroidViewModel(application) {

    private val database = WordDatabase.getInstance(application)
    private val dataRepository = DataRepository(database)
    val state: LiveData<DataState> = dataRepository.getState()
    val isFavorite = dataRepository.isFavorite()
    /**
     * Declared var so that an empty search can reassign it from the repository.
     */
    var dataList = dataRepository.getDataList()

    val favDataList = dataRepository.getFavDataList()
    val historyDataList = dataRepository.getHistoryDataList()


    fun loadData() {
        viewModelScope.launch {
            dataRepository.loadWordList()
        }
    }

    fun saveToFavorite(word: String?) {
        val favWord = FavWord(0, word)
        viewModelScope.launch {
            dataRepository.saveFavoriteData(favWord)
        }
    }

    fun deleteFav(word: String?) {
        viewModelScope.launch {
            // word!! throws NullPointerException inside the coroutine if null is passed.
            dataRepository.deleteFav(word!!)
        }
    }

    fun saveToHistory(word: String?) {
        val historyWord = HistoryWord(0, word)
        viewModelScope.launch {
            dataRepository.saveHistory(historyWord)
        }
    }

    fun isFavorite(word: String?) {
        viewModelScope.launch {
            dataRepository.isFavorite(word!!)
        }
    }

    private var _isInternetAvailable = MutableLiveData<Boolean>()
    val isInternetAvailable: LiveData<Boolean>
        get() = _isInternetAvailable

    fun netAvailabilityCheck() {
        // Set synchronously with value, so this must be called on the main thread.
        _isInternetAvailable.value = AppUtils.isInternetAvailable(getApplication<Application>())
    }

    fun deleteAllFav() {
        viewModelScope.launch {
            dataRepository.deleteAllFav()
        }
    }

    fun deleteAllHistory() {
        viewModelScope.launch {
            dataRepository.deleteAllHistory()
        }
    }

    private var _filterWordData = MutableLiveData<List<WordDetail>>()
    val filterWordData: LiveData<List<WordDetail>>
        get() = _filterWordData

    fun onTextChanged(s: CharSequence) {
        // An empty query fetches the full list again, and any other query filters the current
        // dataList.
        if (s == "") {
            dataList = dataRepository.getDataList()

        } else {
            getFilterData(dataList, s)
        }
    }

    // Case-insensitive substring match of each word against the search key
    private fun getFilterData(models: LiveData<List<WordDetail>>, searchKey: CharSequence) {
        // Both sides are lowercased, so the key "Ab" matches "cab" and "ABOUT" but not "a b".
        val key = searchKey.toString().toLowerCase()
        val filteredModelList = ArrayList<WordDetail>()
        // value!! throws if the list is not loaded yet, and word!! throws on any entry without a
        // word.
        for (model in models.value!!) {
            if (model.word!!.toLowerCase().contains(key)) {
                filteredModelList.add(model)
            }
        }
        // postValue lets the result be published from any thread, and observers receive it on the
        // main thread.
        _filterWordData.postValue(filteredModelList)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
