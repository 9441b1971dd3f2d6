/*
 * Fills one word-list row from a WordDetail. setData stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings then copies word, ipa, type and translation into four text views. No
 * object is observed, so later changes inside the same WordDetail reach the row only through
 * another setData call or invalidateAll.
 */
package com.syrevel.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.BR;
import com.syrevel.dictionary.R;

public class ItemWordlistBindingImpl extends ItemWordlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are found by id and never written by this binding; slots 1 to 4 are the
        // text views set in executeBindings.
        sViewsWithIds.put(R.id.linear_item_word, 5);
        sViewsWithIds.put(R.id.favorite_icon, 6);
        sViewsWithIds.put(R.id.unfavorite_icon, 7);
        sViewsWithIds.put(R.id.voice_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWordlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root, 1 word, 2 translation, 3 ipa, 4 type, and 5 to 8 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWordlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAnotherWord.setTag(null);
        this.textViewWordType.setTag(null);
        this.textViewWordlist.setTag(null);
        this.wordTranslation.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the texts, clearing them when no data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the texts are rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
            // Any other id is rejected.
            if (BR.data == variableId) {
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
            // Bit 0x1 alone triggers the text update: 0x1 & 0x3 = 0x1.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData during binding gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTranslation = null;
        java.lang.String dataIpa = null;
        java.lang.String dataType = null;
        com.syrevel.dictionary.model.WordDetail data = mData;
        java.lang.String dataWord = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, so all four text views are set to null.
                if (data != null) {
                    // read data.translation
                    dataTranslation = data.getTranslation();
                    // read data.ipa
                    dataIpa = data.getIpa();
                    // read data.type
                    dataType = data.getType();
                    // read data.word
                    dataWord = data.getWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: ipa goes to textViewAnotherWord, type to textViewWordType, word to
            // textViewWordlist and translation to wordTranslation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAnotherWord, dataIpa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWordType, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWordlist, dataWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordTranslation, dataTranslation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
