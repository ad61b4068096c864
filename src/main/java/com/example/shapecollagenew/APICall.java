package com.example.shapecollagenew;

import retrofit2.Call;
import retrofit2.http.GET;

// SKELETON: filled in by the collage work.
public interface APICall {
    @GET("shapes.json")
    Call<ShapeModel> getListData();
}
