package com.cyvivel.cloud.utils.net;

import android.os.Build;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.utils.MacUtils;
import com.cyvivel.cloud.utils.SystemUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking OkHttp calls; run them off the main thread. Every request carries the same headers as
 * UploadManager's; the token header is left out only by the NoToken variants and the center call.
 */
public class HttpTool {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private static Request.Builder request(String url, boolean withToken) {
        Request.Builder builder = new Request.Builder().url(url)
                .header("device", "android")
                .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                .header("x-request-id", "android" + SystemUtil.getStringToday() + SystemUtil.getMathRandom())
                .header("Accept", "application/json")
                .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                .header("Platform", Build.MODEL);
        if (withToken) {
            builder.header("token", HttpUrls.getToken());
        }
        return builder;
    }

    private static String string(Request.Builder builder) throws IOException {
        try (Response response = client.newCall(builder.build()).execute()) {
            return response.body().string();
        }
    }

    public static String okGet(String url) throws IOException {
        return string(request(url, true));
    }

    public static String okGetNoToken(String url) throws IOException {
        return string(request(url, false));
    }

    /**
     * Same listing URL as okGet; "Depth: 0" asks only for the folder's own row (its etag).
     */
    public static String okGetTag(String url) throws IOException {
        return string(request(url, true).header("Depth", "0"));
    }

    /**
     * The body is read whole, so the stream can be decoded on any thread.
     */
    public static InputStream okGetInput(String url) throws IOException {
        try (Response response = client.newCall(request(url, true).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return new ByteArrayInputStream(response.body().bytes());
        }
    }

    public static String okGetsearch(String url, Map<String, String> params) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        try {
            return string(request(urlBuilder.build().toString(), true));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String okPost(RequestBody body, String url) throws IOException {
        return string(request(url, true).post(body));
    }

    public static String okPostNoBody(String url) throws IOException {
        return string(request(url, true).post(RequestBody.create(null, new byte[0])));
    }

    public static String okPostNoToken(RequestBody body, String url) throws IOException {
        return string(request(url, false).post(body));
    }

    /**
     * Center call: no region token header; the third argument goes in the "url" header.
     */
    public static String okPostWithHeader(RequestBody body, String url, String header) throws IOException {
        return string(request(url, false).header("url", header).post(body));
    }
}
