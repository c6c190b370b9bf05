package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.eldevan.ontheweb.Playgame.Cocacola_Activity.MainMenuActivity;
import com.eldevan.ontheweb.R;

import defpackage.ListResourcesCallback;
import defpackage.DefaultMethodChecker;
import defpackage.ServiceInvocationHandler;
import defpackage.ServiceClient;
import defpackage.BaseActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Launch screen. onCreate requests the remote ad data, and callHome then routes onward.
 */
public class SplashActivity extends BaseActivity {

    public AppPrefrence prefs;
    public List<VideoAd> videoAds = new ArrayList<>();
    public List<AccWiseApp> accountwiseApps;
    public List<AllHotlink> allHotlinks;
    public List<CrossPlatformDatum> crossPlatformData;
    public Handler handler = new Handler();

    /**
     * After 3000 ms, opens SkipActivity only when ComAds.crossPlatformData has entries, otherwise
     * MainMenuActivity. This method does not finish the splash; a splash closed before then opens
     * nothing.
     */
    public void callHome(){
        // Reads prefs, which is assigned in onCreate. Calling this before then throws
        // NullPointerException.
        com.facebook.common.a.d(SplashActivity.this, prefs.getAM_AppID());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ComAds.crossPlatformData == null || ComAds.crossPlatformData.size() == 0) {
                    startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                }
            }
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        prefs = new AppPrefrence(SplashActivity.this);

        // Validate the service interface, then build a proxy for it and request the ad data
        ServiceClient client = APIClient.getClient();
        // Fails with NullPointerException at startup if no client was built.
        Objects.requireNonNull(client);
        // Proxy.newProxyInstance accepts only interfaces, so this rejects a non-interface type
        // with a clearer message.
        if (!APIInterface.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (APIInterface.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // With eager validation, every non-default method is parsed now, so a bad declaration
        // fails at startup instead of on its first call.
        if (client.validateEagerly) {
            DefaultMethodChecker checker = DefaultMethodChecker.instance;
            for (Method method : APIInterface.class.getDeclaredMethods()) {
                if (!checker.isDefaultMethod(method)) {
                    client.loadServiceMethod(method);
                }
            }
        }
        ((APIInterface) Proxy.newProxyInstance(APIInterface.class.getClassLoader(), new Class[]{APIInterface.class},
                new ServiceInvocationHandler(client, APIInterface.class))).doGetListResources()
                .enqueue(new ListResourcesCallback(this));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
