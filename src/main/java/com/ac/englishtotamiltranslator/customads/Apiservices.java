/*
 * Declares two Retrofit POST calls relative to APICall's base URL. Each takes a ready-made JSON
 * RequestBody and returns the reply as an untyped Gson JsonObject.
 */
package com.ac.englishtotamiltranslator.customads;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Apiservices {

    @Headers({"Content-Type: application/json"})
    @POST("AP/incrementAppClick")
    Call<JsonObject> setHitApp(@Body RequestBody body);

    @Headers({"Content-Type: application/json"})
    @POST("Application/getAdsSettings")
    Call<JsonObject> setAdsSetting(@Body RequestBody body);

}
