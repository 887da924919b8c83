package com.zalravo.dispatch.cargos;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.fragment.IMFragment;
import com.zalravo.pst.utils.aesutils.AESUtils;
import com.zalravo.standin.ServerStandIn;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps and data the cargo-job tests share (cargo hall rows, dialogs, delayed refreshes). */
public final class CargoSteps {

    public static final String LIST = "/entry-app/dispatchOrder/dispatchOrderList.xhtml";
    public static final String BOND = "/entry-app/dispatchOrder/queryDispatcherBondMoney.xhtml";

    /** An LTL cargo row (CargoBean) whose owner is consulted through a chosen number (delistShowPhone 3). */
    public static final String ROW_LTL = "{\"orderId\":\"O100\",\"dispatchId\":\"D100\",\"orderType\":\"1\",\"orderModel\":\"3\","
            + "\"despatchCity\":\"上海市\",\"despatchDis\":\"浦东新区\",\"deliverCity\":\"杭州市\",\"deliverDis\":\"西湖区\","
            + "\"allCargoName\":\"钢材\",\"distance\":\"180\",\"freightType\":\"1\",\"cargoCategory\":\"1\",\"carrierMoney\":\"120\","
            + "\"haveInvoice\":\"1\",\"delistShowPhone\":\"3\",\"delistShowPhoneNumber\":\"4008001234\",\"vehicleWeight\":\"30\","
            + "\"consignorUserId\":\"C9\"}";
    /** A bulk cargo row. */
    public static final String ROW_BULK = "{\"orderId\":\"O200\",\"dispatchId\":\"D200\",\"orderType\":\"2\",\"orderModel\":\"3\","
            + "\"despatchCity\":\"南京市\",\"despatchDis\":\"江宁区\",\"deliverCity\":\"合肥市\",\"deliverDis\":\"蜀山区\","
            + "\"allCargoName\":\"煤炭\",\"distance\":\"170\",\"freightType\":\"0\",\"cargoCategory\":\"1\",\"carrierMoney\":\"5000\","
            + "\"haveInvoice\":\"0\",\"remainWeightDescription\":\"剩余800吨\",\"vehicleWeight\":\"35\",\"delistShowPhone\":\"1\","
            + "\"delistShowPhoneNumber\":\"4008005678\"}";
    /** An LTL cargo open for quotes (bidding), with a ceiling price. */
    public static final String ROW_BID = "{\"orderId\":\"O300\",\"orderType\":\"1\",\"orderModel\":\"1\",\"haveExceptButton\":\"1\","
            + "\"despatchCity\":\"苏州市\",\"despatchDis\":\"吴中区\",\"deliverCity\":\"无锡市\",\"deliverDis\":\"滨湖区\","
            + "\"allCargoName\":\"纸卷\",\"distance\":\"60\",\"freightType\":\"0\",\"blockMoney\":\"90\"}";

    private CargoSteps() {
    }

    public static String page(String... rows) {
        return ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":[" + String.join(",", rows) + "]}");
    }

    /**
     * A body encrypted the way AESUtils.decrypt reads it, as a JSON string: the services declare it
     * Observable&lt;String&gt; on RxHttpClient2, whose Retrofit has only the Gson converter.
     * (ServerStandIn.encrypted needs an AESUtils.encrypt(String) that the class does not have.)
     */
    public static String encrypted(String json) {
        try {
            java.lang.reflect.Field key = AESUtils.class.getDeclaredField("KEY");
            key.setAccessible(true);
            return "\"" + new AESUtils().encrypt(json, (String) key.get(null)) + "\"";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static IMFragment imFragment(HomeActivity home) {
        return (IMFragment) home.getSupportFragmentManager().findFragmentByTag(IMFragment.class.getName());
    }

    /** The cargo list of page {@code index} of the cargo hall (0 normal, 1 bulk, 2 preferred). */
    public static RecyclerView hallList(IMFragment im, int index) {
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) im.getView().findViewById(R.id.cy_list_viwepager)).getAdapter()).getItem(index);
        return page.getView().findViewById(R.id.refresh_more_layout).findViewById(R.id.base_list);
    }

    /** Clicks the view {@code id} inside row {@code position} of a list. */
    public static void clickInRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        View v = id == 0 ? holder.itemView : holder.itemView.findViewById(id);
        v.performClick();
        idle();
    }

    /** Taps row {@code position} of a list whose item clicks come from a touch listener. */
    public static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The last shown dialog that holds a view {@code id}. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** Clicks {@code id} in the last shown dialog that holds it. */
    public static Dialog clickInDialog(int id) {
        Dialog d = dialogWith(id);
        assertNotNull("no dialog with that view", d);
        d.findViewById(id).performClick();
        idle();
        return d;
    }

    /** Lets the network answer and delayed work (the lists' 250 ms refresh) run. */
    public static void idle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
            AppRun.idle();
        }
    }
}
