/*
 * Holds an id and nullable text fields for one word, made Parcelable through @Parcelize.
 */
package com.syrevel.dictionary.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so WordDetail() yields wordId 0 and all strings null.
 */
@Parcelize
data class WordDetail(
    var wordId: Int = 0,
    var word: String? = null,
    var translation: String? = null,
    var type: String? = null,
    var synonym: String? = null,
    var antonym: String? = null,
    var example: String? = null,
    var ipa: String? = null
): Parcelable
