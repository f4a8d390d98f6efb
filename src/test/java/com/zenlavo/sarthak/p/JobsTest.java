/*
 * Exercises the client against a local server started once for the class. Each request's callback
 * appends to answers, and answer() waits for that result to arrive. The tests cover OTP flows,
 * client-error output, branding ids and failure replies once the server is down.
 */
package com.zenlavo.sarthak.p;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.zenlavo.sarthak.AppType;
import com.zenlavo.sarthak.Model.HttpRequestParam;
import com.zenlavo.sarthak.Model.HttpResponseModel;
import com.zenlavo.sarthak.q.ConfigFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.InstituteServer;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    final ApiClient client = new ApiClient(Executors.newSingleThreadExecutor(), new Handler(Looper.getMainLooper()));
    final List<HttpResponseModel> answers = new ArrayList<>();
    static com.sun.net.httpserver.HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is published as sarthak.server before
        // any test runs.
        System.setProperty("sarthak.server", "http://localhost:" + (server = InstituteServer.start(0)).getAddress().getPort());
    }

    /**
     * A no-op task queued behind earlier requests can only finish after them, because the executor
     * has one thread. The main looper is then idled so the callbacks posted to its handler run and
     * fill answers. The oldest result is removed and returned.
     */
    private HttpResponseModel answer() throws Exception {
        client.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        return answers.remove(0);
    }

    @Test
    public void otpIsVerifiedAndClientErrorPrinted() throws Exception {
        client.requestOtp(Map.of("mobile", "9876543210"), answers::add);
        assertEquals("success", answer().status);
        // Sends back the code the server recorded for this number; a match also removes it there.
        client.requestOtpVerification(Map.of("mobile", "9876543210", "otp", InstituteServer.otps.get("9876543210")), answers::add);
        assertEquals("success", answer().status);

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Captures standard output so the text printed for the 400 reply can be checked, restoring
        // it before the assertion.
        System.setOut(new PrintStream(printed));
        client.requestOtp(Map.of("mobile", ""), answers::add);
        assertEquals("failed", answer().status);
        System.setOut(out);
        assertEquals("Bad Request", printed.toString().trim());
    }

    @Test
    public void eachAppTypesBrandingGetsItsInstitutesClassData() throws Exception {
        assertEquals("learnhubtech", ConfigFactory.forAppType(AppType.GENERAL).getUniqueId());
        assertEquals("learnhubtech", ConfigFactory.forAppType(AppType.KOSHEDUTECH).getUniqueId());
        HttpRequestParam param = new HttpRequestParam();
        param.uniqueId = ConfigFactory.forAppType(AppType.INDIVISUAL).getUniqueId();
        client.requestClassData(param, answers::add);
        assertEquals(List.of("Class 11", "Class 12"), answer().data);

        // With the server stopped, all three requests are expected to come back failed, in the
        // order they were sent.
        server.stop(0);
        client.requestOtp(Map.of(), answers::add);
        client.requestOtpVerification(Map.of(), answers::add);
        client.requestClassData(param, answers::add);
        for (int left = 3; left > 0; left--) {
            assertEquals("failed", answer().status);
        }
        // Restarting on the same port keeps sarthak.server valid for tests that run afterwards.
        server = InstituteServer.start(server.getAddress().getPort());
    }
}
