/*
 * Binds the home screen: a search box whose text goes to the view model, a word list fed by the
 * view model's dataList LiveData and an adapter, and an included splash layout with its own
 * binding. Setters and LiveData changes set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then snapshots the bits and updates only the views whose masks
 * match. The splash binding is kept in step: invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to it.
 */
package com.syrevel.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.BR;
import com.syrevel.dictionary.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.syrevel.dictionary.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root view (index 0), and its binding lands in slot 3 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"splash_layout"},
            new int[] {3},
            new int[] {R.layout.splash_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are located by view id. Slots 1 and 2, the search box and the list, are
        // bound views whose tags are cleared below.
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.ln_search, 5);
        sViewsWithIds.put(R.id.img_language, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 the search box, 2 the list, 3 the splash binding, and 4 to 7
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 is the splash binding and 1 the dataList LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.syrevel.dictionary.databinding.SplashLayoutBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleViewWordList.setTag(null);
        this.searchBox.setTag(null);
        // Links the splash binding to this one so it is treated as part of this binding.
        setContainedBinding(this.splashLyt);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrevel.dictionary.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks, 0x1a, 0x14 and 0x10, so the first pass binds
                // the list data, the adapter and the text watcher.
                mDirtyFlags = 0x10L;
        }
        // The splash binding keeps its own flags, so it is invalidated separately.
        splashLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the splash binding also counts as pending here.
        if (splashLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syrevel.dictionary.ui.view.DataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the splash binding uses the same lifecycle owner as this one.
        splashLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change reported by the splash binding sets bit 0x1; that bit is in none of the
                // masks tested in executeBindings.
                return onChangeSplashLyt((com.syrevel.dictionary.databinding.SplashLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataList((androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashLyt(com.syrevel.dictionary.databinding.SplashLayoutBinding SplashLyt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>> ViewModelDataList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x2 makes the next pass re-read the list value.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding get their own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrevel.dictionary.ui.adapter.WordAdapter adapter = mAdapter;
        java.util.List<com.syrevel.dictionary.model.WordDetail> viewModelDataListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.syrevel.dictionary.model.WordDetail>> viewModelDataList = null;
        com.syrevel.dictionary.ui.view.DataViewModel viewModel = mViewModel;

        // 0x1a = 0x2 | 0x8 | 0x10: the list value changed, the view model was replaced, or a full
        // invalidate. For example, setViewModel sets 0x8, and 0x8 & 0x1a is non-zero, so slot 1 is
        // re-registered to the new dataList.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.dataList
                viewModelDataList = viewModel.getDataList();
            }
            // Called even with null, so once the view model is cleared the old LiveData stops
            // driving this binding.
            updateLiveDataRegistration(1, viewModelDataList);


            if (viewModelDataList != null) {
                // read viewModel.dataList.getValue()
                viewModelDataListGetValue = viewModelDataList.getValue();
            }
        }
        // 0x14 = 0x4 | 0x10: a new adapter or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {

            this.recycleViewWordList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value yet.
            com.syrevel.dictionary.utility.BindingUtilsKt.bindRecyclerView(this.recycleViewWordList, viewModelDataListGetValue);
        }
        // Only a full invalidate reinstalls the watcher. Replacing the view model does not need
        // to, since the callback looks up mViewModel each time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the splash binding's pending work at the end of this pass.
        executeBindingsOn(splashLyt);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read at call time, so text typed while no view model is set is dropped. Only the new
        // text is passed on; start, before and count are ignored.
        com.syrevel.dictionary.ui.view.DataViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashLyt
        flag 1 (0x2L): viewModel.dataList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
