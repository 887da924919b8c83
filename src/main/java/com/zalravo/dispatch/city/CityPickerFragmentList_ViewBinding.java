/*
 * Binds the fragment's list view by id from the inflated root and clears it on unbind, which
 * throws if called twice.
 */
package com.zalravo.dispatch.city;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

public class CityPickerFragmentList_ViewBinding implements Unbinder {
  private CityPickerFragmentList target;

  public CityPickerFragmentList_ViewBinding(CityPickerFragmentList target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lvCity, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    CityPickerFragmentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
