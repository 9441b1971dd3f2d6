/*
 * Abstract binding for the favorite_fragment layout, exposing its AdView and the RecyclerView that
 * lists words, plus two bindable variables, a WordAdapter and a DataViewModel. Both variables are
 * set through abstract setters, which FavoriteFragmentBindingImpl implements by storing the value,
 * marking it dirty and requesting a rebind; the getters only return the last value stored. The
 * inflate and bind overloads create or attach the binding, using DataBindingUtil's default
 * component when none is given.
 */
package com.syrevel.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.syrevel.dictionary.R;
import com.syrevel.dictionary.ui.adapter.WordAdapter;
import com.syrevel.dictionary.ui.view.DataViewModel;

public abstract class FavoriteFragmentBinding extends ViewDataBinding {
  @Bindable
  protected WordAdapter mAdapter;

  @Bindable
  protected DataViewModel mViewModel;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView recycleViewWordList;

  protected FavoriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RecyclerView recycleViewWordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.recycleViewWordList = recycleViewWordList;
  }

  /**
   * Accepts null; in FavoriteFragmentBindingImpl the next rebind then gives the list a null
   * adapter.
   */
  public abstract void setAdapter(@Nullable WordAdapter adapter);

  @Nullable
  public WordAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.favorite_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.favorite_fragment, null, false, component);
  }

  public static FavoriteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a view inflated from favorite_fragment.
    return (FavoriteFragmentBinding)bind(component, view, R.layout.favorite_fragment);
  }
}
