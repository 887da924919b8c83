/*
 * One level's list page in the picker, its level given by the TYPE argument. It fills from
 * RxCityRefresh events carrying its own type; a tap highlights the row, posts a copy of the area
 * as an RxCitySelectRefresh, and from levels 1 and 2 posts the tapped area's children as the next
 * level's data. Pages reach each other only through the RxBus, not by reference.
 */
package com.zalravo.dispatch.city;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.location.IPstCity;
import com.zalravo.ui.AbstractUIMVPFragment;

import java.util.ArrayList;

import rx.functions.Action1;

public class CityPickerFragmentList extends AbstractUIMVPFragment implements AdapterView.OnItemClickListener, Action1<IPstCity.RxCityRefresh> {

    /**
     * A null context gives null; instantiate stores the args on the fragment so the type survives
     * recreation.
     */
    public static CityPickerFragmentList newFragment(Context context, int type) {
        if (context == null)
            return null;
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        return (CityPickerFragmentList) Fragment.instantiate(context, CityPickerFragmentList.class.getName(), args);
    }

    @BindView(R.id.lvCity)
    ListView mListView;
    private CityPickerListAdapter mCityPickerListAdapter;
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.city_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Default 0 matches no page, so every refresh event would be ignored.
        type = getArguments().getInt("TYPE", 0);
        mCityPickerListAdapter = new CityPickerListAdapter(getActivity());
        mListView.setAdapter(mCityPickerListAdapter);
        mListView.setOnItemClickListener(this);
        // Registered after the adapter exists, since call checks it.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstCity.RxCityRefresh.class, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RCityPickerAreaBean areaBean = mCityPickerListAdapter.getItem(position);
        mCityPickerListAdapter.toggleSelected(position);
        // The copy carries only the listed fields and not the child list.
        RCityPickerAreaBean rCityPickerAreaBean = new RCityPickerAreaBean();
        rCityPickerAreaBean.setAreaCode(areaBean.getAreaCode());
        rCityPickerAreaBean.setAreaId(areaBean.getAreaId());
        rCityPickerAreaBean.setAreaName(areaBean.getAreaName());
        rCityPickerAreaBean.setAreaNm(areaBean.getAreaNm());
        rCityPickerAreaBean.setFatherAreaId(areaBean.getFatherAreaId());
        rCityPickerAreaBean.setFatherAreaName(areaBean.getFatherAreaName());
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCitySelectRefresh(type, rCityPickerAreaBean));
        switch (type) {
            case 1:
                // Picking a province fills the city page with its children and empties the
                // district page so no stale districts remain.
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCityRefresh(2, areaBean.getChildList()));
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCityRefresh(3, new ArrayList<RCityPickerAreaBean>(0)));
                break;
            case 2:
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCityRefresh(3, areaBean.getChildList()));
                // A city with no districts also posts a type-4 selection with a blank area, the
                // type the activity's onSelect treats as ending at city level.
                if(areaBean.getChildList().size() == 0){
                    ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCitySelectRefresh(4, new RCityPickerAreaBean()));
                }
                break;
        }
    }

    @Override
    public void call(IPstCity.RxCityRefresh rxCityRefresh) {
        // Each page sees every refresh; the type filter picks its own, and events before the
        // adapter exists are dropped.
        if (rxCityRefresh.type == this.type && mCityPickerListAdapter != null) {
            mCityPickerListAdapter.refershData(rxCityRefresh.data);
        }
    }

    /**
     * No presenter; data comes only through the bus.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
