package defpackage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.eldevan.ontheweb.Playgame.Cocacola_Model.Gamemodel;

/**
 * Tap handler of the games grid: opens the tapped game's page in a viewer.
 */
public class GameItemListener {

    public Activity activity;

    public GameItemListener(Activity activity) {
        this.activity = activity;
    }

    public void onItemClick(Gamemodel game) {
        // The url's scheme picks the app that opens it; with none installed, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game.getUrl())));
    }
}
