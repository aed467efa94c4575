/*
 * Serves as a data binding mapper that owns no layouts: every layout key maps to 0, no view gets a
 * binding, and the only known BR id is 0, named "_all". It returns the base adapters mapper as its
 * one dependency, and the data binding runtime consults that mapper as well.
 */
package com.jess.arms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This array is empty and never filled, so get returns the default 0 for every id and the tag
   * checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id; only id 0 yields "_all".
    return IdNameHolder.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localId) {
    if (tagRequiredIds.get(localId) > 0) {
      if ((Object)(view.getTag()) == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int localId) {
    // A null or empty array returns here, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(localId) > 0) {
      if ((Object)(views[0].getTag()) == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = KeyIdHolder.keyToId.get(key);
    // A key that is not in the map gives 0, the same as a null key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holders are initialised only when first touched, so their maps are built lazily.
   */
  public static class KeyIdHolder {
    public static final HashMap<String, Integer> keyToId = new HashMap<>(0);

    private KeyIdHolder() {
    }
  }

  public static class IdNameHolder {
    public static final SparseArray<String> idToName = new SparseArray<>(1);

    static {
      idToName.put(0, "_all");
    }

    private IdNameHolder() {
    }
  }
}
