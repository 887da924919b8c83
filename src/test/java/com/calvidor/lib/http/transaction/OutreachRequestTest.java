package com.calvidor.lib.http.transaction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.TestLifecycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class OutreachRequestTest {

    static class Req extends OutreachRequest<String> {
        final transient String base;
        public String orderId = "A1";

        Req(String base) {
            super("/order/claim");
            this.base = base;
        }

        @Override
        public IRxHttpClient getHttpService() {
            return CommHttpClientService.newInstance();
        }

        @Override
        public String getUrl(String path) {
            return base;
        }
    }

    @Test
    public void httpErrorReachesScreenAsHandleExceptionMessage() throws Exception {
        new AppCacheManager.Builder(RuntimeEnvironment.getApplication()).build();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        TestLifecycleActivity activity = Robolectric.buildActivity(TestLifecycleActivity.class).setup().get();

        activity.getViewModel(BaseViewModel.class).execute(false, new Req(server.url("/").toString()), s -> {
        });
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("网络请求失败(500)", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = server.takeRequest();
        assertEquals("/order/claim", request.getPath());
        assertEquals("{\"orderId\":\"A1\"}", request.getBody().readUtf8());
        server.shutdown();
    }
}
