/*
 * Checks the activation report that YSForTouTiao sends during Init. It must be a GET to
 * ad.toutiao.com/track/activate/ whose muid is the MD5 of the device id, or empty without the
 * phone-state permission. Both the response and a failure must be logged. Each test points the
 * proxy port at a fresh local server and puts the old value back afterwards. The report can arrive
 * after Init returns, so the tests wait on the server and poll the log.
 */
package com.tortanor.throwingandbuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The activation report reaches a local server through the proxy setting (http.proxyHost is set in
 * the build); no request leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class YSForTouTiaoTest {
    private final MockWebServer server = new MockWebServer();
    private String proxyPort;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Kept so that tearDown can put back the build's value, because system properties are
        // shared by the whole JVM and would carry over into later tests.
        proxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty("http.proxyPort", proxyPort);
        server.shutdown();
    }

    private String receivedMuid() throws InterruptedException {
        // Gives null after ten seconds without a request, and the test then fails with an
        // exception on the next line.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        // Through a proxy the request line holds the whole URL: "GET http://... HTTP/1.1".
        String[] requestLine = request.getRequestLine().split(" ");
        assertEquals("GET", requestLine[0]);
        HttpUrl url = HttpUrl.get(requestLine[1]);
        assertEquals("ad.toutiao.com", url.host());
        assertEquals("/track/activate/", url.encodedPath());
        // An absent parameter gives null, so the empty-muid test also proves that the parameter is
        // sent.
        return url.queryParameter("muid");
    }

    private static void awaitLog(String msg) throws InterruptedException {
        // Polls for about ten seconds: 100 tries, 100 ms apart.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Uniform.Tag)) {
                if (item.msg.equals(msg)) {
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not logged: " + msg);
    }

    @Test
    public void initReportsTheMd5OfTheDeviceId() throws Exception {
        // Granted before the activity starts, so Init is able to read the device id.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after setup but before Init, which is the call that reads it.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("865166023451234");
        server.enqueue(new MockResponse().setBody("activated"));
        activity.Init();
        assertEquals(MD5Utils.md5("865166023451234"), receivedMuid());
        awaitLog("onResponse: activated");
    }

    @Test
    public void muidIsEmptyWithoutThePhoneStatePermission() throws Exception {
        // Runs on the application with no permission granted, so the muid must go out empty.
        new YSForTouTiao().Init(RuntimeEnvironment.getApplication());
        assertEquals("", receivedMuid());
    }

    @Test
    public void failureIsLogged() throws Exception {
        // With the server shut down the proxied request cannot connect, and that failure must
        // reach the log as an onFailure line.
        server.shutdown();
        new YSForTouTiao().Init(RuntimeEnvironment.getApplication());
        awaitLog("onFailure: ");
    }
}
