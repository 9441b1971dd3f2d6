/*
 * Copies the seven string properties of a WordDetail into the seven TextViews of the card layout.
 * setData stores the object, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags under the instance lock, then pushes the
 * values only if either bit is set. Nothing observes the WordDetail itself, so changes made inside
 * it appear only after setData or invalidateAll is called again. The three image views get no
 * bound values and are only looked up by id.
 */
package com.syrevel.dictionary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.BR;
import com.syrevel.dictionary.R;

public class WordDetailLayoutBindingImpl extends WordDetailLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * The other slots are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor: 8 is
        // unfavorite_icon, 9 is favorite_icon and 10 is voice_icon.
        sViewsWithIds.put(R.id.unfavorite_icon, 8);
        sViewsWithIds.put(R.id.favorite_icon, 9);
        sViewsWithIds.put(R.id.voice_icon, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public WordDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: slot 0 is the root card, slots 1 to 7 are the text views and
        // slots 8 to 10 are the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WordDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The argument order
        // follows the superclass parameters, so bindings[1] becomes tvWord and bindings[2] becomes
        // tvTranslation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tags that mapBindings read, then setRootTag marks the root view so it
        // can be mapped back to this binding.
        this.mboundView0.setTag(null);
        this.tvAntonym.setTag(null);
        this.tvExample.setTag(null);
        this.tvIpa.setTag(null);
        this.tvSynonym.setTag(null);
        this.tvTranslation.setTag(null);
        this.tvType.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass push values even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the initial all-ones value. Any pending
                // 0x1 bit is dropped, but 0x2 alone still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings pass, because the
            // flags start out nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (BR.data == variableId) {
            // A variable that is not a WordDetail throws ClassCastException here.
            setData((com.syrevel.dictionary.model.WordDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.syrevel.dictionary.model.WordDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps other pending bits. For example, 0x2 from the constructor followed by
            // setData gives 0x3, and both bits pass the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData that runs during binding sets a
        // fresh bit and triggers another pass, so its value is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSynonym = null;
        java.lang.String dataAntonym = null;
        java.lang.String dataTranslation = null;
        java.lang.String dataIpa = null;
        java.lang.String dataExample = null;
        java.lang.String dataType = null;
        com.syrevel.dictionary.model.WordDetail data = mData;
        java.lang.String dataWord = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null, all seven strings stay null and each TextView is given null
                // text, which clears the previous word.
                if (data != null) {
                    // read data.synonym
                    dataSynonym = data.getSynonym();
                    // read data.antonym
                    dataAntonym = data.getAntonym();
                    // read data.translation
                    dataTranslation = data.getTranslation();
                    // read data.ipa
                    dataIpa = data.getIpa();
                    // read data.example
                    dataExample = data.getExample();
                    // read data.type
                    dataType = data.getType();
                    // read data.word
                    dataWord = data.getWord();
                }
        }
        // The same 0x3 mask as above means all seven views are always updated together, never one
        // at a time.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAntonym, dataAntonym);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExample, dataExample);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIpa, dataIpa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSynonym, dataSynonym);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslation, dataTranslation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, dataWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): variable _all
    flag mapping end*/
}
