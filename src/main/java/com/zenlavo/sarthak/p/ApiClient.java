package com.zenlavo.sarthak.p;

import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.zenlavo.sarthak.InstituteConfiguration;
import com.zenlavo.sarthak.Model.HttpRequestParam;
import com.zenlavo.sarthak.Model.HttpResponseModel;

import e.a.c.b_2;
import e.a.c.c_2;
import e.a.c.f;
import e.a.c.k;
import e.a.c.n.i;
import e.a.e.a.h;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public class ApiClient {
    static final String SERVER = System.getProperty("sarthak.server", "http://203.0.113.10:8080");
    final Handler handler;
    final ExecutorService executor;

    public ApiClient(ExecutorService executorService, Handler handler) {
        this.executor = executorService;
        this.handler = handler;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void requestOtp(Map<String, String> body, final Consumer<HttpResponseModel> callback) {
        Runnable sendOtpTask = () -> sendOtpAndNotify(body, callback);

        executor.execute(sendOtpTask);
    }

    private void sendOtpAndNotify(Map<String, String> data, Consumer<HttpResponseModel> callback) {
        HttpResponseModel response = new HttpResponseModel();
        try {
            response = sendOtp(data);
        } catch (RuntimeException e) {
            response.status = "failed";
        }
        postToMainThread(callback, response);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void postToMainThread(
            Consumer<HttpResponseModel> callback,
            HttpResponseModel response) {
        handler.post(() -> callback.accept(response));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void requestClassData(HttpRequestParam data, Consumer<HttpResponseModel> callback) {
        Runnable fetchClassDataTask = () -> fetchClassDataAndNotify(data, callback);

        executor.execute(fetchClassDataTask);
    }

    private void fetchClassDataAndNotify(HttpRequestParam data, Consumer<HttpResponseModel> callback) {
        HttpResponseModel response = new HttpResponseModel();
        try {
            response = fetchClassData(data, callback);
        } catch (RuntimeException e) {
            response.status = "failed";
        }
        postToMainThread(callback, response);
    }

    private HttpResponseModel fetchClassData(HttpRequestParam data, Consumer<HttpResponseModel> callback) {
        c_2 reqheader = new c_2();
        reqheader.b("Accept", k.g.toString());
        reqheader.b("Content-Type", k.g.toString());
        b_2 reqbody = new b_2(data, reqheader);
        HttpResponseModel response = (HttpResponseModel) new e.a.e.a.k().e(SERVER + "/admin/class-data", f.POST, reqbody, HttpResponseModel.class).a();
        return response;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void requestOtpVerification(Map<String, String> data, Consumer<HttpResponseModel> callback) {
        Runnable verifyOtpTask = () -> verifyOtpAndNotify(data, callback);

        executor.execute(verifyOtpTask);
    }

    private void verifyOtpAndNotify(Map<String, String> data, Consumer<HttpResponseModel> callback) {
        HttpResponseModel response = new HttpResponseModel();
        try {
            response = verifyOtp(data);
        } catch (RuntimeException e) {
            response.status = "failed";
        }
        postToMainThread(callback, response);
    }

    private HttpResponseModel verifyOtp(Map<String, String> data) {
        c_2 reqheader = new c_2();
        reqheader.b("Content-Type", "application/json");
        b_2 reqbody = new b_2(data, reqheader);
        e.a.e.a.k kostalRestSession = new e.a.e.a.k();
        HttpResponseModel response = (HttpResponseModel) kostalRestSession.e(SERVER + "/communication/varify-otp", f.POST, reqbody, HttpResponseModel.class).a();
        return response;
    }

    private HttpResponseModel sendOtp(Map<String, String> otpData) {
        c_2 reqheader = new c_2();
        reqheader.b("Content-Type", "application/json");
        b_2 reqbody = new b_2(otpData, reqheader);
        e.a.e.a.k kostalRestSession = new e.a.e.a.k();
        kostalRestSession.k(new ErrorHandler());

        HttpResponseModel httpResponseModel = (HttpResponseModel) kostalRestSession.e(SERVER + "/communication/otp", f.POST, reqbody, HttpResponseModel.class).a();
        return httpResponseModel;
    }


    // Prints server errors and passes client error details to InstituteConfiguration.printMessage.
    private class ErrorHandler implements h {
        @Override
        public boolean a(i response) throws IOException {
            return (new e.a.e.a.a()).a(response);
        }

        @Override
        public void b(i response) throws IOException {
                if (response.s().f() == e.a.c.i.a.SERVER_ERROR) {
                    System.out.println(response.o());
                    System.out.println(response.s());
                } else if (response.s().f() == e.a.c.i.a.CLIENT_ERROR) {
                    InstituteConfiguration.printMessage(String.valueOf(response.o()));
                }
        }
    }

}
