/*
 * Declares the typed views of one word-list row and its single bindable variable, the WordDetail
 * shown in it, leaving setData to the subclass that schedules the rebind. Static inflate overloads
 * create a row from the item_wordlist layout, optionally under a parent, and bind wraps a view
 * already inflated from it. The deprecated overloads take an explicit binding component.
 */
package com.syrevel.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.R;
import com.syrevel.dictionary.model.WordDetail;

public abstract class ItemWordlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout linearItemWord;

  @NonNull
  public final TextView textViewAnotherWord;

  @NonNull
  public final TextView textViewWordType;

  @NonNull
  public final TextView textViewWordlist;

  @NonNull
  public final ImageView unfavoriteIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView wordTranslation;

  /**
   * Only setData assigns this field, and getData returns it as last set, possibly null.
   */
  @Bindable
  protected WordDetail mData;

  protected ItemWordlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteIcon, LinearLayout linearItemWord, TextView textViewAnotherWord,
      TextView textViewWordType, TextView textViewWordlist, ImageView unfavoriteIcon,
      ImageView voiceIcon, TextView wordTranslation) {
    // _localFieldCount is the number of observed object slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favoriteIcon;
    this.linearItemWord = linearItemWord;
    this.textViewAnotherWord = textViewAnotherWord;
    this.textViewWordType = textViewWordType;
    this.textViewWordlist = textViewWordlist;
    this.unfavoriteIcon = unfavoriteIcon;
    this.voiceIcon = voiceIcon;
    this.wordTranslation = wordTranslation;
  }

  public abstract void setData(@Nullable WordDetail Data);

  @Nullable
  public WordDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemWordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a list, passing the parent with attachToRoot false lets the row take the parent's
    // layout parameters without being added to it.
    return ViewDataBinding.<ItemWordlistBinding>inflateInternal(inflater, R.layout.item_wordlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemWordlistBinding>inflateInternal(inflater, R.layout.item_wordlist, null, false, component);
  }

  public static ItemWordlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_wordlist layout.
    return (ItemWordlistBinding)bind(component, view, R.layout.item_wordlist);
  }
}
