/*
 * Binding for the about_us_fragment_layout layout, giving typed access to its one TextView,
 * button. The static inflate overloads inflate the layout and return its binding, and the bind
 * overloads attach a binding to a view already inflated from it; overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.syrevel.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.R;

public abstract class AboutUsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  protected AboutUsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static AboutUsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsFragmentLayoutBinding>inflateInternal(inflater, R.layout.about_us_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<AboutUsFragmentLayoutBinding>inflateInternal(inflater, R.layout.about_us_fragment_layout, null, false, component);
  }

  public static AboutUsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a view inflated from about_us_fragment_layout.
    return (AboutUsFragmentLayoutBinding)bind(component, view, R.layout.about_us_fragment_layout);
  }
}
