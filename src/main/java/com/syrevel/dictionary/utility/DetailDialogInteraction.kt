package com.syrevel.dictionary.utility

import android.view.View
import com.syrevel.dictionary.model.WordDetail

/** Receives the clicks on the detail dialog's icons. */
interface DetailDialogInteraction {
    /**
     * view tells which icon was clicked: favourite, unfavourite or voice.
     */
    fun onItemClick(view: View, item: WordDetail)
}
