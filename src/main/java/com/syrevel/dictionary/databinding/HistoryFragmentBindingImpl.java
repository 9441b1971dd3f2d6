/*
 * Binds the history screen's layout to a word adapter and a view model. Each setter stores its
 * variable, sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later snapshots those bits and updates only the parts of the list view whose
 * masks match. The view model's history LiveData is observed through local field slot 0, so a new
 * value sets bit 0x1 via onFieldChange and leads to another pass.
 */
package com.syrevel.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.BR;
import com.syrevel.dictionary.R;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is found by view id. Slots 0 and 1 are the root and the
        // list, whose tags are cleared in the constructor once mapped.
        sViewsWithIds.put(R.id.adView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array: 0 is the root layout, 1 the list, 2 the
        // ad view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots; slot 0 is the history LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleViewWordList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the adapter and the list even if no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value, and 0x8 alone is enough: it falls
                // inside both masks, 0xd and 0xa, that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and the value is ignored.
            if (BR.adapter == variableId) {
                // A value of the wrong type throws ClassCastException here rather than making the
                // method return false.
                setAdapter((com.syrevel.dictionary.ui.adapter.WordAdapter) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.syrevel.dictionary.ui.view.DataViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.syrevel.dictionary.ui.adapter.WordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 makes the next pass call setAdapter on the list. requestRebind schedules
            // that pass instead of running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syrevel.dictionary.ui.view.DataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read historyDataList from the new view model and move
            // the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; no other slot is observed
                // here.
                return onChangeViewModelHistoryDataList((androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryDataList(androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>> ViewModelHistoryDataList, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) counts. Returning true tells the base class to
            // schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrevel.dictionary.ui.adapter.WordAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>> viewModelHistoryDataList = null;
        java.util.List<com.syrevel.dictionary.model.WordDetail> viewModelHistoryDataListGetValue = null;
        com.syrevel.dictionary.ui.view.DataViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8: the list value changed, the view model changed, or a full
        // invalidate. For example, a new LiveData value sets 0x1, and 0x1 & 0xd = 0x1, so the list
        // is re-read.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.historyDataList
                viewModelHistoryDataList = viewModel.getHistoryDataList();
            }
            // Runs even when the view model is null, so slot 0 then holds null and the previous
            // LiveData no longer drives this binding.
            updateLiveDataRegistration(0, viewModelHistoryDataList);


            if (viewModelHistoryDataList != null) {
                // read viewModel.historyDataList.getValue()
                viewModelHistoryDataListGetValue = viewModelHistoryDataList.getValue();
            }
        }
        // 0xa = 0x2 | 0x8, so only a new adapter or a full invalidate replaces the list's adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recycleViewWordList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list may be null when there is no view model or the LiveData has no value yet.
            // The adapter was already set above in the same pass.
            com.syrevel.dictionary.utility.BindingUtilsKt.bindRecyclerView(this.recycleViewWordList, viewModelHistoryDataListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.historyDataList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
