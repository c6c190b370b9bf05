package defpackage;

import com.android.volley.Response;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;

/**
 * Receiver of the ad config: AdConfigRequest.deliverResponse fills the owner's fields from the answer.
 */
public final class AdConfigTarget implements Response.Listener<String> {
    public final AppController owner;

    public AdConfigTarget(AppController owner) {
        this.owner = owner;
    }

    /** Nothing is left to do: the request has already applied the answer to the owner. */
    @Override
    public void onResponse(String response) {
    }
}
