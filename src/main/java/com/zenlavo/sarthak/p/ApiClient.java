/*
 * Sends JSON POST requests to one server on a background executor and hands each result back
 * through a Handler. Each public method queues a task that runs the HTTP exchange inside
 * failedOnError, which turns any RuntimeException into a model with status "failed", and then
 * posts the callback through postToMainThread. Every request shares the same executor and handler,
 * and tasks run independently, so callbacks can arrive in any order. Only the OTP-sending call
 * installs the custom ErrorHandler; the other calls keep RestTemplate's default handler, which
 * throws on 4xx and 5xx replies.
 */
package com.zenlavo.sarthak.p;

import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.zenlavo.sarthak.InstituteConfiguration;
import com.zenlavo.sarthak.Model.HttpRequestParam;
import com.zenlavo.sarthak.Model.HttpResponseModel;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

public class ApiClient {
    /**
     * Base URL for every endpoint: the sarthak.server system property replaces the built-in
     * default when set. Each path is appended straight after it, so a trailing slash here would
     * produce a double slash.
     */
    static final String SERVER = System.getProperty("sarthak.server", "http://203.0.113.10:8080");
    final Handler handler;
    final ExecutorService executor;

    public ApiClient(ExecutorService executorService, Handler handler) {
        this.executor = executorService;
        this.handler = handler;
    }

    /**
     * Requires API 24 because Consumer and Supplier come from java.util.function; the method
     * returns at once and the callback runs later through the handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void requestOtp(Map<String, String> body, final Consumer<HttpResponseModel> callback) {
        Runnable sendOtpTask = () -> sendOtpAndNotify(body, callback);

        executor.execute(sendOtpTask);
    }

    private void sendOtpAndNotify(Map<String, String> data, Consumer<HttpResponseModel> callback) {
        final HttpResponseModel response = failedOnError(() -> sendOtp(data));
        postToMainThread(callback, response);
    }

    /**
     * A result that returns normally is passed on unchanged, even a null body. If any
     * RuntimeException is thrown, such as RestTemplate's connection or error-status exceptions, a
     * fresh model with status "failed" is returned instead, so the callback is still posted.
     */
    private HttpResponseModel failedOnError(Supplier<HttpResponseModel> request) {
        HttpResponseModel response = new HttpResponseModel();
        try {
            response = request.get();
        } catch (RuntimeException e) {
            response.status = "failed";
        }
        return response;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void postToMainThread(
            Consumer<HttpResponseModel> callback,
            HttpResponseModel response) {
        // The callback runs on the thread that owns the Handler's Looper, not on the executor
        // thread that did the request.
        handler.post(() -> callback.accept(response));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void requestClassData(HttpRequestParam data, Consumer<HttpResponseModel> callback) {
        Runnable fetchClassDataTask = () -> fetchClassDataAndNotify(data, callback);

        executor.execute(fetchClassDataTask);
    }

    private void fetchClassDataAndNotify(HttpRequestParam data, Consumer<HttpResponseModel> callback) {
        final HttpResponseModel response = failedOnError(() -> fetchClassData(data, callback));
        postToMainThread(callback, response);
    }

    private HttpResponseModel fetchClassData(HttpRequestParam data, Consumer<HttpResponseModel> callback) {
        HttpHeaders reqheader = new HttpHeaders();
        reqheader.add("Accept", MediaType.APPLICATION_JSON.toString());
        reqheader.add("Content-Type", MediaType.APPLICATION_JSON.toString());
        HttpEntity<HttpRequestParam> reqbody = new HttpEntity<>(data, reqheader);
        // A new RestTemplate with the default error handler is built for each call, so a 4xx or
        // 5xx reply throws here and reaches the callback as status "failed".
        return new RestTemplate().exchange(SERVER + "/admin/class-data", HttpMethod.POST, reqbody, HttpResponseModel.class).getBody();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void requestOtpVerification(Map<String, String> data, Consumer<HttpResponseModel> callback) {
        Runnable verifyOtpTask = () -> verifyOtpAndNotify(data, callback);

        executor.execute(verifyOtpTask);
    }

    private void verifyOtpAndNotify(Map<String, String> data, Consumer<HttpResponseModel> callback) {
        final HttpResponseModel response = failedOnError(() -> verifyOtp(data));
        postToMainThread(callback, response);
    }

    private HttpResponseModel verifyOtp(Map<String, String> data) {
        HttpHeaders reqheader = new HttpHeaders();
        reqheader.add("Content-Type", "application/json");
        HttpEntity<Map<String, String>> reqbody = new HttpEntity<>(data, reqheader);
        // No custom error handler is set, so a 500 reply, for example, throws and becomes a
        // "failed" model in failedOnError.
        RestTemplate kostalRestSession = new RestTemplate();
        return kostalRestSession.exchange(SERVER + "/communication/varify-otp", HttpMethod.POST, reqbody, HttpResponseModel.class).getBody();
    }

    private HttpResponseModel sendOtp(Map<String, String> otpData) {
        HttpHeaders reqheader = new HttpHeaders();
        reqheader.add("Content-Type", "application/json");
        HttpEntity<Map<String, String>> reqbody = new HttpEntity<>(otpData, reqheader);
        RestTemplate kostalRestSession = new RestTemplate();
        // With this handler an error status is reported but not thrown, so exchange goes on to
        // read the error reply's body rather than falling through to the "failed" model.
        kostalRestSession.setErrorHandler(new ErrorHandler());

        return kostalRestSession.exchange(SERVER + "/communication/otp", HttpMethod.POST, reqbody, HttpResponseModel.class).getBody();
    }


    // Prints server errors and passes client error details to InstituteConfiguration.printMessage.
    private class ErrorHandler implements ResponseErrorHandler {
        /**
         * Treats 4xx and 5xx statuses as errors, the same rule as RestTemplate's default handler.
         */
        @Override
        public boolean hasError(ClientHttpResponse response) throws IOException {
            return (new DefaultResponseErrorHandler()).hasError(response);
        }

        @Override
        public void handleError(ClientHttpResponse response) throws IOException {
            // Neither branch throws, and statuses in other series are ignored.
            if (response.getStatusCode().series() == HttpStatus.Series.SERVER_ERROR) {
                System.out.println(response.getStatusText());
                System.out.println(response.getStatusCode());
            } else if (response.getStatusCode().series() == HttpStatus.Series.CLIENT_ERROR) {
                InstituteConfiguration.printMessage(response.getStatusText());
            }
        }
    }

}
