package com.example.shapecollagenew;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// SKELETON: filled in by the collage work.
public class ApiClient {
    public static String BASE_URL = "http://127.0.0.1:8089/";

    public static Retrofit getClient() {
        return new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
    }
}
