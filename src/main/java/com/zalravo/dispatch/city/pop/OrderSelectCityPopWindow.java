/*
 * Builds and shows the city picker after the fluent setters. show reads the city list and lays out
 * a full-screen popup whose translucent area dismisses it. It preselects province and city from
 * the first entry of selectCities and fills the columns from level 0. The picked array is the
 * state shared by children, fill, onPick and address. onPick either stores a pick and fills the
 * next column or ends the selection, and deliver hands a one-element list to the listener and
 * always dismisses.
 */
package com.zalravo.dispatch.city.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

/**
 * 高级搜索 选择城市: drops down under the address field with "全国" and one column per level
 * (selectMode levels: 1 province, 2 + city, 3 + district). Cities come from city.json in the cache
 * dir, the flat ECity list the search screens save after queryCitiesNew; a level's parent is
 * found by parentAreaCode. Picking the last level, or "不限" of a level, hands one ECityAddress
 * to the listener; "全国" hands an empty one.
 */
public class OrderSelectCityPopWindow {

    public interface Listener {
        void onSelect(List<ECityAddress> selectCities);
    }

    private static final String ALL = "不限";

    private List<ECityAddress> selectCities;
    private int selectMode = 3;
    private PopupWindow.OnDismissListener onDismissListener;
    private Listener listener;
    private PopupWindow popupWindow;
    /**
     * Empty until show reads city.json; every level is filtered from this one flat list.
     */
    private List<ECity> cities = Collections.emptyList();
    /**
     * Current pick per level, from index 0 (province) to 2 (district); a null entry stops deeper
     * columns from listing anything.
     */
    private final ECity[] picked = new ECity[3];
    private final ListView[] columns = new ListView[3];

    public OrderSelectCityPopWindow setSelectCities(List<ECityAddress> selectCities) {
        this.selectCities = selectCities;
        return this;
    }

    public OrderSelectCityPopWindow setSelectMode(int selectMode) {
        // Clamped to 1..3, so 0 gives one column and 5 gives three.
        this.selectMode = Math.max(1, Math.min(3, selectMode));
        return this;
    }

    public OrderSelectCityPopWindow setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public OrderSelectCityPopWindow setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show(Activity activity, View anchor) {
        cities = readCities(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // A tap on the translucent area below the columns dismisses the popup.
        root.setOnClickListener(v -> popupWindow.dismiss());
        int height = (int) (360 * activity.getResources().getDisplayMetrics().density);

        TextView tvAll = new TextView(activity);
        tvAll.setText("全国");
        tvAll.setGravity(Gravity.CENTER_VERTICAL);
        // Padding scales with the 360dp list height: 15dp at the start and 10dp above and below.
        tvAll.setPadding(height / 24, height / 36, 0, height / 36);
        tvAll.setBackgroundColor(Color.WHITE);
        tvAll.setOnClickListener(v -> deliver(new ECityAddress()));
        root.addView(tvAll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(activity);
        row.setBackgroundColor(Color.WHITE);
        // Clickable so that taps inside the column area are consumed here instead of dismissing
        // the popup.
        row.setClickable(true);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        for (int level = 0; level < selectMode; level++) {
            final int l = level;
            columns[l] = new ListView(activity);
            columns[l].setBackgroundColor(level == 0 ? Color.parseColor("#f5f5f5") : Color.WHITE);
            columns[l].setOnItemClickListener((parent, view, position, id) -> onPick(l, position));
            row.addView(columns[l], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (selectCities != null && !selectCities.isEmpty()) {
            // Only province and city are preselected, and only from the first entry.
            picked[0] = selectCities.get(0).getPro();
            picked[1] = selectCities.get(0).getCity();
        }
        fill(0);

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(onDismissListener);
        popupWindow.showAsDropDown(anchor);
    }

    private static List<ECity> readCities(Activity activity) {
        File file = new File(activity.getCacheDir(), "city.json");
        if (file.exists()) {
            // Any read or parse error is logged and treated like a missing file, giving an empty
            // list.
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                List<ECity> list = new Gson().fromJson(source.readUtf8(), new TypeToken<List<ECity>>() {
                }.getType());
                // Gson yields null for empty content, which also falls back to the empty list.
                if (list != null) {
                    return list;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Entries of a level: the provinces (no parent in the list), or the children of the pick above.
     */
    private List<ECity> children(int level) {
        List<ECity> list = new ArrayList<>();
        // With no pick above, a lower level has no entries, so its column stays empty.
        if (level > 0 && picked[level - 1] == null) {
            return list;
        }
        for (ECity city : cities) {
            if (level == 0 ? !hasParent(city) : TextUtils.equals(city.getParentAreaCode(), picked[level - 1].getAreaCode())) {
                list.add(city);
            }
        }
        return list;
    }

    /**
     * An entry counts as a province when its parentAreaCode is empty or matches no areaCode in the
     * list; each check scans the whole list.
     */
    private boolean hasParent(ECity city) {
        for (ECity c : cities) {
            if (!TextUtils.isEmpty(city.getParentAreaCode()) && TextUtils.equals(c.getAreaCode(), city.getParentAreaCode())) {
                return true;
            }
        }
        return false;
    }

    private void fill(int level) {
        for (int l = level; l < selectMode; l++) {
            List<String> names = new ArrayList<>();
            List<ECity> list = children(l);
            // 不限 heads a lower column only when the level above has a pick, so positions there are
            // shifted by one.
            if (l > 0 && picked[l - 1] != null) {
                names.add(ALL);
            }
            for (ECity city : list) {
                names.add(city.getAreaName());
            }
            columns[l].setAdapter(new ArrayAdapter<>(columns[l].getContext(), android.R.layout.simple_list_item_1, names));
        }
    }

    private void onPick(int level, int position) {
        List<ECity> list = children(level);
        // Undoes the 不限 offset: in a lower column, position 0 gives index -1 (不限) and position 1
        // gives the first child.
        int index = level > 0 ? position - 1 : position;
        if (index < 0) {
            // "不限": the pick ends at the level above.
            picked[level] = null;
            deliver(address());
            return;
        }
        picked[level] = list.get(index);
        // Deeper picks are cleared so that an earlier district cannot stay attached to a new city.
        for (int l = level + 1; l < picked.length; l++) {
            picked[l] = null;
        }
        // Selection ends at the last shown level or at an entry with no children; otherwise the
        // next column refills. For example, a province with no cities delivers at once.
        if (level + 1 >= selectMode || children(level + 1).isEmpty()) {
            deliver(address());
        } else {
            fill(level + 1);
        }
    }

    private ECityAddress address() {
        ECityAddress address = new ECityAddress();
        address.setPro(picked[0]);
        address.setCity(picked[1]);
        address.setArea(picked[2]);
        return address;
    }

    private void deliver(ECityAddress address) {
        if (listener != null) {
            List<ECityAddress> list = new ArrayList<>();
            list.add(address);
            listener.onSelect(list);
        }
        // Dismissed even when no listener is set.
        popupWindow.dismiss();
    }
}
