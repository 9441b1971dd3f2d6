/*
 * Pairs a nullable word with an id defaulting to 0, made Parcelable through @Parcelize.
 */
package com.syrevel.dictionary.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FavWord(
    var id: Int = 0,
    var word: String?
): Parcelable
