/*
 * Declares the splash layout's typed views, an error container, an image and the splash container,
 * with no bindable variables. Its static inflate overloads create it from splash_layout, with or
 * without a parent, and bind wraps a view already inflated from it. HomeFragmentBindingImpl holds
 * one of these for the layout it includes.
 */
package com.syrevel.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.R;

public abstract class SplashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorLyt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout splashLayout;

  protected SplashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorLyt, ImageView imageView, ConstraintLayout splashLayout) {
    // The three views are assigned once here and never replaced, matching their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLyt = errorLyt;
    this.imageView = imageView;
    this.splashLayout = splashLayout;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.<SplashLayoutBinding>inflateInternal(inflater, R.layout.splash_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashLayoutBinding>inflateInternal(inflater, R.layout.splash_layout, null, false, component);
  }

  public static SplashLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a splash_layout layout.
    return (SplashLayoutBinding)bind(component, view, R.layout.splash_layout);
  }
}
