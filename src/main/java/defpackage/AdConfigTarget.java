package defpackage;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;

/**
 * Receiver of the ad config: AdConfigRequest.d fills the owner's fields from the answer.
 */
public final class AdConfigTarget implements uk.b<String> {
    public final AppController owner;

    public AdConfigTarget(AppController owner) {
        this.owner = owner;
    }
}
