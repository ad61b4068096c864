package com.example.shapecollagenew;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the shape server.
 */
public class ApiClient {
    /**
     * The server's address: this machine. A test or start command may point it elsewhere.
     */
    public static String BASE_URL = "http://127.0.0.1:8089/";

    public static Retrofit getClient() {
        return new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
    }
}
