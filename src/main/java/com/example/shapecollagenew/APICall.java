package com.example.shapecollagenew;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The shape server's list of page links.
 */
public interface APICall {
    @GET("shapes.json")
    Call<ShapeModel> getListData();
}
