/*
 * Subclasses supply a layout id and the setup hooks. onCreateView inflates that layout through
 * data binding and keeps the binding for getBinding. The action bar and clear button are looked up
 * on the host activity at each call, so they are available only while the fragment is attached.
 */
package com.syrevel.dictionary.common

import android.app.ActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.syrevel.dictionary.R

/**
 * Inflates the screen's layout through data binding and gives the screens the host activity's
 * action bar and clear button.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set only in onCreateView; calling getBinding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ViewDataBinding

    /**
     * This is the framework action bar; !! throws when the host has none.
     */
    val actionBar: ActionBar
        get() = requireActivity().actionBar!!

    /**
     * May be declared null, but onCreateView's !! then throws.
     */
    abstract fun layoutResourceId(): Int?

    abstract fun initComponent()

    abstract fun initListener()

    abstract fun dataObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, layoutResourceId()!!, container, false)
        return dataBinding.root
    }

    fun getBinding(): ViewDataBinding = dataBinding

    /**
     * The id is looked up in the activity's layout, not in this fragment's view.
     */
    fun getClearButton(): Button = requireActivity().findViewById(R.id.clear_button)

    fun isShownClearButton(isShown: Boolean) {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        getClearButton().visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
