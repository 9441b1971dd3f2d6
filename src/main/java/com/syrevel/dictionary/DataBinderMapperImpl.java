/*
 * Links this app's layouts to their data-binding classes. A static block fills two maps, layout id
 * to root tag and tag to layout id, through put, which keeps them inverse. getDataBinder checks
 * that the inflated root carries the tag expected for its layout and then builds the matching
 * binding class. getLayoutId does the reverse lookup, and convertBrIdToString turns a variable id
 * back into its name.
 */
package com.syrevel.dictionary;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrevel.dictionary.databinding.AboutUsFragmentLayoutBindingImpl;
import com.syrevel.dictionary.databinding.FavoriteFragmentBindingImpl;
import com.syrevel.dictionary.databinding.HistoryFragmentBindingImpl;
import com.syrevel.dictionary.databinding.HomeFragmentBindingImpl;
import com.syrevel.dictionary.databinding.ItemWordlistBindingImpl;
import com.syrevel.dictionary.databinding.SplashLayoutBindingImpl;
import com.syrevel.dictionary.databinding.WordDetailLayoutBindingImpl;

import java.util.HashMap;

/** Data-binding glue: layout id and root tag to the binding Impl. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to the tag that the root view of that layout must carry; sized for the
   * seven layouts.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<String>(7);

  /**
   * Reverse of LAYOUT_TAGS, keyed by tag.
   */
  private static final HashMap<String, Integer> TAG_LAYOUTS = new HashMap<String, Integer>(7);

  /**
   * Indexed by variable id, so each position matches the BR constant of the same name: 0 "_all" up
   * to 3 "viewModel".
   */
  private static final String[] BR_NAMES = {"_all", "adapter", "data", "viewModel"};

  static {
    // Every tag is "layout/", then the layout name, then "_0", the form that the root view of each
    // inflated layout carries.
    put(R.layout.about_us_fragment_layout, "layout/about_us_fragment_layout_0");
    put(R.layout.favorite_fragment, "layout/favorite_fragment_0");
    put(R.layout.history_fragment, "layout/history_fragment_0");
    put(R.layout.home_fragment, "layout/home_fragment_0");
    put(R.layout.item_wordlist, "layout/item_wordlist_0");
    put(R.layout.splash_layout, "layout/splash_layout_0");
    put(R.layout.word_detail_layout, "layout/word_detail_layout_0");
  }

  /**
   * Writing both maps in one place keeps them inverse of each other; a layout added only to the if
   * chain below would never pass the null check.
   */
  private static void put(int layoutId, String tag) {
    LAYOUT_TAGS.put(layoutId, tag);
    TAG_LAYOUTS.put(tag, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper doesn't know returns null rather than throwing.
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    // equals on the expected string also rejects a null tag: a home_fragment root must carry
    // exactly "layout/home_fragment_0", or the call throws with both values in the message.
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.about_us_fragment_layout) {
      return new AboutUsFragmentLayoutBindingImpl(component, view);
    } else if (layoutId == R.layout.favorite_fragment) {
      return new FavoriteFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.history_fragment) {
      return new HistoryFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.home_fragment) {
      return new HomeFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.item_wordlist) {
      return new ItemWordlistBindingImpl(component, view);
    } else if (layoutId == R.layout.splash_layout) {
      return new SplashLayoutBindingImpl(component, view);
    }
    // Only word_detail_layout can reach this line, because the map check above admitted just the
    // seven listed ids and the six others return earlier.
    return new WordDetailLayoutBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown tag both give 0, with no exception.
    Integer layoutId = tag == null ? null : TAG_LAYOUTS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..3 give null; for example, 3 returns "viewModel" and 4 returns null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
