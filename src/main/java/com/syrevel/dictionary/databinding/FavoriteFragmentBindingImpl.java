/*
 * Concrete binding for favorite_fragment that keeps the word list in step with its variables. Each
 * setter stores a value, sets a bit in mDirtyFlags and requests a rebind; the view model's
 * LiveData list is observed in local field slot 0, and its changes arrive through onFieldChange.
 * executeBindings then reads and clears the bits and pushes the adapter and the current list into
 * the RecyclerView.
 */
package com.syrevel.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.BR;
import com.syrevel.dictionary.R;

public class FavoriteFragmentBindingImpl extends FavoriteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the AdView needs an id mapping; index 2 in the bindings array is where the
        // constructor reads it.
        sViewsWithIds.put(R.id.adView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavoriteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three bound views into an array: the root ConstraintLayout at 0,
        // the RecyclerView at 1 and the AdView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoriteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used
        // below.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleViewWordList.setTag(null);
        // setRootTag links root to this binding once the other view tags have been cleared.
        setRootTag(root);
        // Replaces the all-ones starting flags with flag 3 alone, which both masks in
        // executeBindings test, so the first pass sets both the adapter and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers learn it was not handled.
        if (BR.adapter == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        // Only bit 0x2 is raised, so the next pass sets the adapter without re-reading the list:
        // 0x2 & 0xd is 0, while 0x2 & 0xa is not.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syrevel.dictionary.ui.view.DataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model makes the next pass re-read its
            // favDataList and move the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData that executeBindings registers with
                // updateLiveDataRegistration.
                return onChangeViewModelFavDataList((androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavDataList(androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>> ViewModelFavDataList, int fieldId) {
        // Only a whole-value change marks the list dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // raises fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.syrevel.dictionary.model.WordDetail> viewModelFavDataListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>> viewModelFavDataList = null;
        com.syrevel.dictionary.ui.adapter.WordAdapter adapter = mAdapter;
        com.syrevel.dictionary.ui.view.DataViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.favDataList
                    viewModelFavDataList = viewModel.getFavDataList();
                }
                // Points slot 0 at the current LiveData so later list changes come back through
                // onFieldChange; with no view model this passes null.
                updateLiveDataRegistration(0, viewModelFavDataList);


                if (viewModelFavDataList != null) {
                    // read viewModel.favDataList.getValue()
                    viewModelFavDataListGetValue = viewModelFavDataList.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.recycleViewWordList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list reaches bindRecyclerView even when it or the view model is null.
            com.syrevel.dictionary.utility.BindingUtilsKt.bindRecyclerView(this.recycleViewWordList, viewModelFavDataListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favDataList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
