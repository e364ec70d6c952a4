/*
 * Builds Retrofit proxies for the Apiservices interface. Every public getapi method makes a new
 * OkHttpClient and Retrofit instance on each call rather than caching one. The variants differ in
 * base URL (BaseUrl, BaseUrlipal or Base_market_url from NetworkConstants), in converters and call
 * adapters, and in what an interceptor adds to each request. That can be nothing, a bare "Basic"
 * Authorization header, a caller-supplied token, or a token derived from the stored user ID and
 * auth token. All clients share timeouts of 10 minutes for reads and 60 minutes for writes and
 * connects.
 */
package com.milevik.wealthtracker.Constants;

import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * This is retrofit API class which is helper methods for receiving
 * and sending data to server
 */

public class RetrofitAPIClass {

    /**
     * Created lazily on the first getInstance call and reused afterwards; it holds no fields, so
     * it serves only to reach the non-static getapi methods.
     */
    private static RetrofitAPIClass mInstance = null;

    public static RetrofitAPIClass getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitAPIClass();
        }
        return mInstance;
    }

    /**
     * Adds no interceptor, so requests on this client carry only the headers the service method
     * itself declares.
     */
    public static OkHttpClient getRequestHeader() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(10, TimeUnit.MINUTES);
        httpClient.writeTimeout(60, TimeUnit.MINUTES);
        httpClient.connectTimeout(60, TimeUnit.MINUTES);
        OkHttpClient client = httpClient.build();
        return client;
    }
    public static OkHttpClient getTokenRequestHeader(final String token) {
        // Trimmed once when the client is built, so a null token throws NullPointerException here
        // rather than on the first request.
        final String finalToken = token.trim();
        OkHttpClient.Builder httpClient1 = new OkHttpClient.Builder();
        httpClient1.readTimeout(10, TimeUnit.MINUTES);
        httpClient1.writeTimeout(60, TimeUnit.MINUTES);
        httpClient1.connectTimeout(60, TimeUnit.MINUTES);

        // Sets the Authorization header with the trimmed value (finalToken and token.trim() are
        // equal); the second call replaces the first, so every request carries one Authorization header.
        httpClient1.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request newRequest = request.newBuilder()
                        .addHeader("Authorization", "basic " + finalToken)
                        .header("Authorization", "basic " + token.trim())
                        .addHeader("Content-Type", "application/json")
                        .build();
                return chain.proceed(newRequest);
            }
        });

        return httpClient1.build();
    }

    public static OkHttpClient gettemporaryRequestHeader() {

        OkHttpClient.Builder httpClient1 = new OkHttpClient.Builder();
        httpClient1.readTimeout(10, TimeUnit.MINUTES);
        httpClient1.writeTimeout(60, TimeUnit.MINUTES);
        httpClient1.connectTimeout(60, TimeUnit.MINUTES);

        // Sends the literal value "Basic" with no credentials after it; addHeader appends, so an
        // Authorization header declared by the service method would be sent alongside this one.
        httpClient1.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request newRequest = request.newBuilder()
                        .addHeader("Authorization", "Basic")
                        .addHeader("Content-Type", "application/json")
                        .build();
                return chain.proceed(newRequest);
            }
        });

        return httpClient1.build();
    }

    private Retrofit retrofit_baseurl() {
        return new Retrofit.Builder()
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetworkConstants.BaseUrl)
                .build();
    }

    /**
     * RxJava2CallAdapterFactory lets service methods return RxJava 2 types, and the client is the
     * one carrying the derived auth token.
     */
    private Retrofit retrofit_baseurl_RXJAVA() {
        return new Retrofit.Builder()
                .client(getauthRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetworkConstants.BaseUrl)
                .build();
    }

    /**
     * Gson is registered before the scalars converter, and Retrofit consults converter factories
     * in the order they were added.
     */
    private Retrofit retrofit_baseurl_auth() {
        return new Retrofit.Builder()
                .client(getauthRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(NetworkConstants.BaseUrl)
                .build();
    }

    private Retrofit retrofit_baseurl_ipal() {
        return new Retrofit.Builder()
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetworkConstants.BaseUrlipal)
                .build();
    }

    private Retrofit retrofit_baseurl_temporary() {
        return new Retrofit.Builder()
                .client(gettemporaryRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetworkConstants.BaseUrl)
                .build();
    }

    /**
     * Same shape as retrofit_baseurl_auth, but with the caller's token in place of the derived
     * one.
     */
    private Retrofit retrofit_baseurl_token(String token) {
        return new Retrofit.Builder()
                .client(getTokenRequestHeader(token))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(NetworkConstants.BaseUrl)
                .build();
    }

    /**
     * The only builder using Base_market_url; it has no interceptor and only the Gson converter.
     */
    private Retrofit retrofit_marketapi() {
        return new Retrofit.Builder()
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetworkConstants.Base_market_url)
                .build();
    }

    public Apiservices getapi_rxjava() {
        return retrofit_baseurl_RXJAVA().create(Apiservices.class);
    }

    public Apiservices getapi_with_auth() {
        return retrofit_baseurl_auth().create(Apiservices.class);
    }

    /**
     * Each call builds a fresh client, so a token passed in is not remembered for later calls.
     */
    public Apiservices getapi_with_token(String token) {
        return retrofit_baseurl_token(token).create(Apiservices.class);
    }

    public Apiservices getapi_without_token() {
        return retrofit_baseurl().create(Apiservices.class);
    }

    public Apiservices getapi_without_token_ipal() {
        return retrofit_baseurl_ipal().create(Apiservices.class);
    }

    public Apiservices getapi_without_token_temporay() {
        return retrofit_baseurl_temporary().create(Apiservices.class);
    }

    public Apiservices getapiformarket() {
        return retrofit_marketapi().create(Apiservices.class);
    }

    /**
     * The token is computed once here, before the interceptor exists, so every request through
     * this client reuses it; a token saved to preferences later takes effect only on the next
     * getapi_with_auth or getapi_rxjava call.
     */
    public OkHttpClient getauthRequestHeader() {
        OkHttpClient.Builder httpClient1 = new OkHttpClient.Builder();
        httpClient1.readTimeout(10, TimeUnit.MINUTES);
        httpClient1.writeTimeout(60, TimeUnit.MINUTES);
        httpClient1.connectTimeout(60, TimeUnit.MINUTES);

        final String authToken = getauthTokenforMainApi();

        httpClient1.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request newRequest = request.newBuilder()
                        .addHeader("Authorization", "basic " + authToken)
                        .addHeader("Content-Type", "application/json")
                        .build();
                return chain.proceed(newRequest);
            }
        });

        return httpClient1.build();
    }


    /**
     * Joins the stored auth token and user ID with a colon and passes the result to
     * encryptAsBase64_nowrap; for token "abc" and user ID "42" the input is "abc:42". If either
     * getter returns null, string concatenation writes the text null in its place.
     */
    public String getauthTokenforMainApi() {
        UserPreference wealthPreference = new UserPreference(AppController.getAppContext());
        String userID = wealthPreference.getUserID();
        String authToken = wealthPreference.getauthToken();
        String toBeEncode = authToken + ":" + userID;
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        String encodedString = encryptionDecryption.encryptAsBase64_nowrap(toBeEncode);
        // Trimmed so that no surrounding whitespace ends up inside the Authorization header value.
        return encodedString.trim();
    }
}
