/*
 * A titled group holding a mutable list of child items; ApplyOilAdapter uses the title as the
 * month and the list as that month's loaded records.
 */
package com.zalravo.dispatch.wisdomold;

import java.util.ArrayList;
import java.util.List;

public class AGroupData<T> {
    String title;
    List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data, boolean append) {
        // With append false the new items replace the old ones; with true they are added after
        // them.
        if (!append)this.data.clear();
        this.data.addAll(data);
    }

    public String getTitle() {
        return title;
    }

    public AGroupData setTitle(String title) {
        this.title = title;
        return this;
    }
}
