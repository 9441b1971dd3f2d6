/*
 * Shows a static about screen: the base fragment is given the layout id, and once the view exists
 * the binding is taken and the clear button is hidden.
 */
package com.syrevel.dictionary.ui.view

import android.os.Bundle
import android.view.View
import com.syrevel.dictionary.R
import com.syrevel.dictionary.common.BaseFragment
import com.syrevel.dictionary.databinding.AboutUsFragmentLayoutBinding

class AboutUsFragment: BaseFragment(){

    private lateinit var binding: AboutUsFragmentLayoutBinding

    override fun layoutResourceId(): Int? = R.layout.about_us_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
        initListener()
    }

    override fun initComponent() {
        // Any binding type other than this one makes the cast throw ClassCastException.
        binding = getBinding() as AboutUsFragmentLayoutBinding
        isShownClearButton(false)
    }

    override fun initListener() {

    }

    override fun dataObserver() {

    }
}
