/*
 * Loads banner ads through one lazily created shared instance.
 */
package com.syrevel.dictionary.utility

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class AdUtils private constructor() {

    fun showBannerAd(adView: AdView) {
        // A default request with no extras.
        adView.loadAd(AdRequest.Builder().build())
    }

    companion object {
        private var instance: AdUtils? = null

        /**
         * Builds the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(context: Context): AdUtils? {
            if (instance == null) {
                instance = AdUtils()
            }
            return instance
        }
    }
}
