/*
 * Declares the home screen's typed view references and two bindable variables, an adapter and a
 * view model; the setters are left to the subclass that does the rebinding. Static inflate and
 * bind methods create an instance from the home_fragment layout, either by inflating it or by
 * wrapping a view that already holds it. The non-deprecated overloads pass the default binding
 * component.
 */
package com.syrevel.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevel.dictionary.R;
import com.syrevel.dictionary.ui.adapter.WordAdapter;
import com.syrevel.dictionary.ui.view.DataViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.gms.ads.AdView adView;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final RecyclerView recycleViewWordList;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText searchBox;

  /**
   * Holds the binding of the included splash layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final SplashLayoutBinding splashLyt;

  /**
   * Read by the getters below; the subclass setters assign these and request a rebind.
   */
  @Bindable
  protected WordAdapter mAdapter;

  @Bindable
  protected DataViewModel mViewModel;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.gms.ads.AdView adView, ImageView imgLanguage, LinearLayout lnSearch,
      RecyclerView recycleViewWordList, RelativeLayout relativeLayout, EditText searchBox,
      SplashLayoutBinding splashLyt) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgLanguage = imgLanguage;
    this.lnSearch = lnSearch;
    this.recycleViewWordList = recycleViewWordList;
    this.relativeLayout = relativeLayout;
    this.searchBox = searchBox;
    this.splashLyt = splashLyt;
  }

  public abstract void setAdapter(@Nullable WordAdapter Adapter);

  @Nullable
  public WordAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DataViewModel ViewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
