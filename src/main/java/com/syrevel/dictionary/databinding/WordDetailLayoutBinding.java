/*
 * Binds the word_detail_layout views to a WordDetail object. It holds final references to the
 * layout's ten views and the bindable data variable, and it leaves setData to a subclass. The
 * static inflate and bind overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, so callers get the binding type for this layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). getData returns whatever setData
 * last stored, which is null until the first call.
 */
package com.syrevel.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.R;
import com.syrevel.dictionary.model.WordDetail;

public abstract class WordDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView tvAntonym;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvIpa;

  @NonNull
  public final TextView tvSynonym;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final ImageView unfavoriteIcon;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * The subclass's setData writes this field and getData reads it back, so both sides must use it
   * and not a separate copy.
   */
  @Bindable
  protected WordDetail mData;

  /**
   * The views arrive already found in the inflated hierarchy. _localFieldCount is passed to
   * ViewDataBinding and sets how many observable fields it tracks.
   */
  protected WordDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteIcon, TextView tvAntonym, TextView tvExample, TextView tvIpa,
      TextView tvSynonym, TextView tvTranslation, TextView tvType, TextView tvWord,
      ImageView unfavoriteIcon, ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favoriteIcon;
    this.tvAntonym = tvAntonym;
    this.tvExample = tvExample;
    this.tvIpa = tvIpa;
    this.tvSynonym = tvSynonym;
    this.tvTranslation = tvTranslation;
    this.tvType = tvType;
    this.tvWord = tvWord;
    this.unfavoriteIcon = unfavoriteIcon;
    this.voiceIcon = voiceIcon;
  }

  /**
   * The implementation stores the value, marks it changed and schedules a rebind instead of
   * updating the views immediately.
   */
  public abstract void setData(@Nullable WordDetail data);

  @Nullable
  public WordDetail getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters for the inflated card and the
   * card is not added to it.
   */
  @NonNull
  public static WordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.word_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordDetailLayoutBinding>inflateInternal(inflater, R.layout.word_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static WordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.word_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordDetailLayoutBinding>inflateInternal(inflater, R.layout.word_detail_layout, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from word_detail_layout, for example one
   * created by a list adapter.
   */
  public static WordDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WordDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view, and
    // the cast depends on that class being a WordDetailLayoutBinding.
    return (WordDetailLayoutBinding)bind(component, view, R.layout.word_detail_layout);
  }
}
