/*
 * Creates the Retrofit client for Apiservices, with Gson converting JSON bodies to and from
 * objects.
 */
package com.ac.englishtotamiltranslator.customads;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APICall {
/**
 * Base for both API paths and for the adapter's relative icon paths; Retrofit requires it to end
 * with a slash.
 */
public static String BASEURLADS = "http://203.0.113.10:3004/";



    static Apiservices callAdssettingApiServices() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASEURLADS)
                .build();
        Apiservices apiservices = retrofit.create(Apiservices.class);
        return apiservices;

    }

}
