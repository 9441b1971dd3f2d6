/*
 * The speech engine starts when the object is built and is set to US English only if its start
 * succeeds. showDetailDialog inflates the word detail layout, binds the word and shows one of the
 * two favorite icons. Each icon click swaps the icons locally and then passes the view and word to
 * the interaction.
 */
package com.syrevel.dictionary.utility

import android.app.Activity
import android.app.Dialog
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syrevel.dictionary.R
import com.syrevel.dictionary.databinding.WordDetailLayoutBinding
import com.syrevel.dictionary.model.WordDetail
import java.util.Locale

/**
 * Speaks words and shows the word detail dialog, whose icon clicks go to [interaction].
 */
class DetailnSpeechUtils(private val interaction: DetailDialogInteraction, activity: Activity) {

    /**
     * The listener runs once the engine is ready; on a failed status the language is left as it
     * is.
     */
    val textToSpeechEngine: TextToSpeech = TextToSpeech(activity) { status ->
        if (status == TextToSpeech.SUCCESS) {
            textToSpeechEngine.language = Locale.US
        }
    }

    fun textToSpeech(word: String) {
        // QUEUE_FLUSH stops any speech in progress, and the word doubles as the utterance id.
        textToSpeechEngine.speak(word, TextToSpeech.QUEUE_FLUSH, null, word)
    }

    /**
     * isFav only picks which icon starts visible; storing the change is left to the interaction.
     */
    fun showDetailDialog(item: WordDetail, isFav: Boolean, activity: Activity) {
        val binding: WordDetailLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.word_detail_layout, null, false
        )
        binding.data = item
        showFavorite(binding, isFav)
        // The favorite icon shows while the word is a favorite, so clicking it switches to the
        // unfavorite icon before the interaction is told.
        binding.favoriteIcon.setOnClickListener {
            showFavorite(binding, false)
            interaction.onItemClick(it, item)
        }
        binding.unfavoriteIcon.setOnClickListener {
            showFavorite(binding, true)
            interaction.onItemClick(it, item)
        }
        binding.voiceIcon.setOnClickListener { interaction.onItemClick(it, item) }
        // Applies the bound data now, so the views hold the word before the dialog is shown rather
        // than on a later frame.
        binding.executePendingBindings()
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun showFavorite(binding: WordDetailLayoutBinding, isFav: Boolean) {
        // Exactly one of the two icons is visible after each call.
        binding.favoriteIcon.visibility = if (isFav) View.VISIBLE else View.GONE
        binding.unfavoriteIcon.visibility = if (isFav) View.GONE else View.VISIBLE
    }
}
