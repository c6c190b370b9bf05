package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import com.google.gson.Gson;

import defpackage.CallFactory;
import defpackage.DefaultMethodChecker;
import defpackage.JsonConverterFactory;
import defpackage.ParsedUrl;
import defpackage.PlainConverterFactory;
import defpackage.ServiceClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class APIClient {
    public static ServiceClient retrofit;

    public static ServiceClient getClient() {
        if (retrofit == null) {
            DefaultMethodChecker platform = DefaultMethodChecker.INSTANCE;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            converterFactories.add(new PlainConverterFactory());
            ParsedUrl.Builder urlBuilder = new ParsedUrl.Builder();
            String server = System.getProperty("ontheweb.server", "http://203.0.113.10:3000") + "/app/";
            ParsedUrl baseUrl = urlBuilder.parse(null, server) == ParsedUrl.Builder.ParseResult.SUCCESS ? urlBuilder.build() : null;
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + server);
            }
            List<String> pathSegments = baseUrl.pathSegments;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            converterFactories.add(new JsonConverterFactory(gson));
            CallFactory callFactory = new CallFactory();
            Executor callbackExecutor = platform.defaultCallbackExecutor();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
            ArrayList converters = new ArrayList<>(converterFactories);
            retrofit = new ServiceClient(callFactory, baseUrl, converters, adapterFactories, callbackExecutor, false);
        }
        return retrofit;
    }
}
