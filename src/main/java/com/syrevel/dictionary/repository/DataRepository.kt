/*
 * Keeps a local word database filled from the Firebase Realtime Database and gives the UI read
 * access to it. loadWordList decides whether to fetch from the remote database. The fetch listener
 * turns the snapshot into WordDetail objects, writes them to the local DAO and reports the result
 * through the state LiveData. Favorite and history reads and writes go straight to the DAO on the
 * IO dispatcher. isFavorite(word) publishes its answer through its own LiveData, so callers
 * observe isFavorite() and getState() rather than reading return values.
 */
package com.syrevel.dictionary.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syrevel.dictionary.app_data.WordDatabase
import com.syrevel.dictionary.model.DataState
import com.syrevel.dictionary.model.FavWord
import com.syrevel.dictionary.model.HistoryWord
import com.syrevel.dictionary.model.WordDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataRepository(private val localDb: WordDatabase) {

    private var mDatabase: FirebaseDatabase? = null
    private var mRef: DatabaseReference? = null
    /**
     * Progress of loadWordList: it is set to Loading first, then to Success or Error.
     */
    private var _state = MutableLiveData<DataState>()
    /**
     * Runs the DAO write started from the Firebase callback. SupervisorJob stops one failed launch
     * from cancelling the ones after it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Holds the last answer from isFavorite(word). It has no value until that method has been
     * called.
     */
    private val _isFavorite = MutableLiveData<Boolean>()

    fun getDataList(): LiveData<List<WordDetail>> {
        return localDb.wordDao().all
    }

    fun getFavDataList(): LiveData<List<WordDetail>> {
        return localDb.wordDao().allFav
    }

    fun getHistoryDataList(): LiveData<List<WordDetail>> {
        return localDb.wordDao().allHistory
    }

    fun isFavorite(): LiveData<Boolean> {
        return _isFavorite
    }

    fun getState(): LiveData<DataState> {
        return _state
    }

    /**
     * A remote fetch happens when isBackGroundLoad is true or the local table is empty. For
     * example, rowCount 0 fetches, while rowCount 500 with the default false reports Success at
     * once from the rows already stored.
     */
    suspend fun loadWordList(isBackGroundLoad: Boolean = false) {

        _state.value = DataState.Loading

        mDatabase = FirebaseDatabase.getInstance()
        mRef = mDatabase!!.reference

        withContext(Dispatchers.IO) {
            if (isBackGroundLoad || localDb.wordDao().rowCount <= 0) {
                // addValueEventListener keeps listening, so onDataChange runs again on each remote
                // change and each run rewrites the local data.
                mRef!!.addValueEventListener(object : ValueEventListener {
                    // here i get the values
                    // and save to db
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        firebaseToDomainObject(dataSnapshot)
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Log.e("error", "" + databaseError)
                        _state.value = DataState.Error(databaseError.toString())
                    }
                })
            } else {
                // LiveData.value may only be set on the main thread, hence the switch away from
                // IO.
                withContext(Dispatchers.Main) {
                    _state.value = DataState.Success
                }
            }

        }


    }

    /**
     * A failing child sets Error, but the loop goes on, and the Success set after the loop
     * replaces that Error.
     */
    private fun firebaseToDomainObject(dataSnapshot: DataSnapshot) {
        val wordDetailArrayList = ArrayList<WordDetail>()

        try {

            // Each top-level child is one word entry; a missing field stays null, and an entry
            // without a word is left out.
            for (snapshot in dataSnapshot.children) {
                try {
                    // No safe call is used here, so a missing word becomes the text "null", while
                    // the other fields become null.
                    val word = snapshot.child("word").value.toString()
                    val type = snapshot.child("type").value?.toString()
                    val antonym = snapshot.child("antonym").value?.toString()
                    val example = snapshot.child("example").value?.toString()
                    val synonym = snapshot.child("synonym").value?.toString()
                    val ipa = snapshot.child("ipa").value?.toString()
                    val translate = snapshot.child("translation").value?.toString()

                    val wordDetail = WordDetail()
                    wordDetail.word = word
                    wordDetail.type = type
                    wordDetail.antonym = antonym
                    wordDetail.synonym = synonym
                    wordDetail.ipa = ipa
                    wordDetail.example = example
                    wordDetail.translation = translate


                    wordDetailArrayList.add(wordDetail)
                } catch (e: Exception) {
                    _state.value = DataState.Error(e.toString())
                }

            }

            // The write is launched without waiting for it, so Success is posted before the new
            // rows reach the DAO.
            scope.launch {
                localDb.wordDao().updateData(wordDetailArrayList)
            }
            _state.value = DataState.Success
        } catch (e: Exception) {
            _state.value = DataState.Error(e.toString())
        }


    }


    /**
     * These DAO calls run on IO, so callers can use them from main-thread coroutines.
     */
    suspend fun saveFavoriteData(favWord: FavWord) {
        withContext(Dispatchers.IO) {
            localDb.wordDao().insertFav(favWord)
        }
    }

    suspend fun saveHistory(history: HistoryWord) {
        withContext(Dispatchers.IO) {
            localDb.wordDao().insertHistory(history)
        }
    }

    suspend fun deleteFav(word: String) {
        withContext(Dispatchers.IO) {
            localDb.wordDao().deleteFav(word)
        }

    }

    suspend fun deleteAllFav() {
        withContext(Dispatchers.IO) {
            localDb.wordDao().deleteAllFav()
        }

    }

    suspend fun deleteAllHistory() {
        withContext(Dispatchers.IO) {
            localDb.wordDao().deleteAllHistory()
        }

    }

    /**
     * A count above zero means favorite. The word must not be null, because !! throws
     * NullPointerException on null.
     */
    suspend fun isFavorite(word: String?) {

        withContext(Dispatchers.IO) {
            val checkFav = localDb.wordDao().checkFavorite(word!!)
            if (checkFav > 0) {
                withContext(Dispatchers.Main) {
                    _isFavorite.value = true
                }

            } else {
                withContext(Dispatchers.Main) {
                    _isFavorite.value = false
                }
            }
        }
    }


}
