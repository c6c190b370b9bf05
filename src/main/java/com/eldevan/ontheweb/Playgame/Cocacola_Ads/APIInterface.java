package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import defpackage.Call;
import defpackage.GET;

public interface APIInterface {
    @GET("com.eldevan.ontheweb")
    Call<SdkMainModel> doGetListResources();
}
