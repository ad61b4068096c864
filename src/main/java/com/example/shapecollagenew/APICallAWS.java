package com.example.shapecollagenew;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The shape server's list of page links, asked of the backup server.
 */
public interface APICallAWS {
    @GET("shapes.json")
    Call<ShapeModel> getListData();
}
