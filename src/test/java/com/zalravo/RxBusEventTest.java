package com.zalravo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The event bus that screens and presenters register on and release when they close.
 */
@RunWith(RobolectricTestRunner.class)
public class RxBusEventTest {

    /** A callback that throws keeps receiving events, and unsubscribing still ends it. */
    @Test
    public void callbackThatThrowsIsStillReleased() {
        RxBusEvent bus = new RxBusEvent();
        List<String> seen = new ArrayList<>();
        Subscription subscription = bus.rxBusregisterUI(String.class, event -> {
            seen.add(event);
            if (seen.size() == 1) {
                throw new IllegalStateException("first event fails");
            }
        });
        bus.rxBusPostUI("a");
        shadowOf(getMainLooper()).idle();
        bus.rxBusPostUI("b");
        shadowOf(getMainLooper()).idle();
        RxBusEvent.rxBusUnRegisterUI(subscription);
        bus.rxBusPostUI("c");
        shadowOf(getMainLooper()).idle();
        assertEquals("[a, b]", seen.toString());
    }
}
