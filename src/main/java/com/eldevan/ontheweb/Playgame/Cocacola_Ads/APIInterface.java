/*
 * Declares the only Retrofit GET call, whose JSON body Gson maps to SdkMainModel.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("com.eldevan.ontheweb")
    Call<SdkMainModel> doGetListResources();
}
