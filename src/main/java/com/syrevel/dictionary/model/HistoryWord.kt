/*
 * Same shape as FavWord: a nullable word plus an id defaulting to 0, made Parcelable through
 * @Parcelize.
 */
package com.syrevel.dictionary.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryWord(
    var id: Int = 0,
    var word: String?
): Parcelable
