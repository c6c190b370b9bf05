/*
 * Builds a three-column grid of 40 game entries, each with a title, image, link and play-count
 * label, and attaches it to the list view through GameAdepter with a GameItemListener. Before the
 * grid is built, onCreate picks one of two branches. When ComAds.CF is exactly "true", it shows a
 * blocking dialog whose button opens ComAds.CURL. Otherwise it loads and shows an interstitial and
 * fills two native ad slots. The grid is built on both branches, so it is present behind the
 * dialog too.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Model.GameAdepter;
import com.eldevan.ontheweb.Playgame.Cocacola_Model.Gamemodel;
import com.eldevan.ontheweb.R;

import defpackage.BaseActivity;
import defpackage.GameItemListener;

import java.util.ArrayList;

public class GameActivity extends BaseActivity {


    /**
     * Grid view that shows the games; its layout manager and adapter are set once, in onCreate.
     */
    public RecyclerView recyclerView;
    /**
     * Rebuilt from scratch on every onCreate, so a recreated activity starts from the same 40
     * entries and not from earlier state.
     */
    public ArrayList<Gamemodel> games;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // The null check comes first because calling matches on null would throw. matches takes a
        // regular expression, but "true" has no special characters, so this holds only for the
        // exact, case-sensitive text "true". For example, "True" or " true" takes the ad branch
        // instead.
        if (com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds.CF != null && com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds.CF.matches("true")) {
            Dialog alertDialog1 = new Dialog(this, R.style.Theme_Dialog);
            alertDialog1.setContentView(R.layout.dig_rd);
            // The dialog cannot be cancelled, so back or an outside tap leaves it open. The click
            // handler below starts another activity without dismissing the dialog, so the dialog
            // is still showing when the user returns.
            alertDialog1.setCancelable(false);
            alertDialog1.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Whatever text ComAds.CURL holds is parsed as a URI and handed to any app
                    // that handles ACTION_VIEW for it.
                    intent.setData(Uri.parse(com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds.CURL));
                    startActivity(intent);

                }

            });
            alertDialog1.show();

        } else {

            // The ads are set up only on this branch, so no interstitial or native ad is requested
            // while the dialog is shown.
            com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.LoadInterstitialAds(GameActivity.this);
            com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GameActivity.this);
            // There are two ad slots: adsContainer and rlBanner get a native ad, and adsContainer2
            // and bannerLayout get a native banner. Each pair of ids must exist in activity_game
            // or findViewById returns null.
            RelativeLayout adsContainer = findViewById(R.id.adsContainer);
            RelativeLayout rlBanner = findViewById(R.id.rlBanner);

            CommonAds.NativeAdd(this, adsContainer,rlBanner);

            RelativeLayout adsContainer2 = findViewById(R.id.adsContainer2);
            RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
            CommonAds.NativeBannerAds(this, adsContainer2,bannerLayout);

        }



        recyclerView = findViewById(R.id.rvApplist);

        // The grid's own size does not change with its contents, which lets the view skip a
        // re-layout when items change.
        recyclerView.setHasFixedSize(true);
        // With 3 columns, the 40 entries fill 13 full rows plus one row holding a single game,
        // since 40 = 13 × 3 + 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        games = new ArrayList<>();
        // Each entry takes a title from a string resource, a drawable id, a link string and a
        // free-text label shown as is. Every entry uses the same link, so entries differ only in
        // title, image and label. The labels are not parsed, which is why forms such as "589 K
        // Plays" and "14k Plays" can sit side by side.
        games.add(new Gamemodel(getString(R.string.txt_game1), R.drawable.algerian, "https://www.gamezop.com/?id=NtZfSKeLP","1.27M plays"));
        games.add(new Gamemodel(getString(R.string.txt_game2), R.drawable.animals, "https://www.gamezop.com/?id=NtZfSKeLP","3.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game3), R.drawable.basker, "https://www.gamezop.com/?id=NtZfSKeLP","3.9K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game4), R.drawable.battleships, "https://www.gamezop.com/?id=NtZfSKeLP","14k Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game5), R.drawable.black, "https://www.gamezop.com/?id=NtZfSKeLP","696K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game6), R.drawable.catch1, "https://www.gamezop.com/?id=NtZfSKeLP","2.2M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game7), R.drawable.cheat, "https://www.gamezop.com/?id=NtZfSKeLP","898K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game8), R.drawable.clap, "https://www.gamezop.com/?id=NtZfSKeLP","589 K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game9), R.drawable.coin, "https://www.gamezop.com/?id=NtZfSKeLP","1.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game10), R.drawable.cowboy, "https://www.gamezop.com/?id=NtZfSKeLP","1.17M plays"));
        games.add(new Gamemodel(getString(R.string.txt_game11), R.drawable.crenching, "https://www.gamezop.com/?id=NtZfSKeLP","2.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game12), R.drawable.cuby, "https://www.gamezop.com/?id=NtZfSKeLP","3.1K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game13), R.drawable.dead, "https://www.gamezop.com/?id=NtZfSKeLP","19k Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game14), R.drawable.defence, "https://www.gamezop.com/?id=NtZfSKeLP","623K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game15), R.drawable.dodge, "https://www.gamezop.com/?id=NtZfSKeLP","2.6M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game16), R.drawable.dribble, "https://www.gamezop.com/?id=NtZfSKeLP","398K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game17), R.drawable.drop, "https://www.gamezop.com/?id=NtZfSKeLP","589 K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game18), R.drawable.exoplanet, "https://www.gamezop.com/?id=NtZfSKeLP","2.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game19), R.drawable.feedthe, "https://www.gamezop.com/?id=NtZfSKeLP","1.37M plays"));
        games.add(new Gamemodel(getString(R.string.txt_game20), R.drawable.flappy, "https://www.gamezop.com/?id=NtZfSKeLP","2.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game21), R.drawable.flying, "https://www.gamezop.com/?id=NtZfSKeLP","1.27M plays"));
        games.add(new Gamemodel(getString(R.string.txt_game22), R.drawable.foot, "https://www.gamezop.com/?id=NtZfSKeLP","3.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game23), R.drawable.furious, "https://www.gamezop.com/?id=NtZfSKeLP","3.9K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game24), R.drawable.gerbil, "https://www.gamezop.com/?id=NtZfSKeLP","14k Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game25), R.drawable.gochicken, "https://www.gamezop.com/?id=NtZfSKeLP","696K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game26), R.drawable.hats, "https://www.gamezop.com/?id=NtZfSKeLP","2.2M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game27), R.drawable.hoop, "https://www.gamezop.com/?id=NtZfSKeLP","898K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game28), R.drawable.jello, "https://www.gamezop.com/?id=NtZfSKeLP","589 K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game29), R.drawable.jelly, "https://www.gamezop.com/?id=NtZfSKeLP","1.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game30), R.drawable.jimbo, "https://www.gamezop.com/?id=NtZfSKeLP","1.17M plays"));
        games.add(new Gamemodel(getString(R.string.txt_game31), R.drawable.jumps, "https://www.gamezop.com/?id=NtZfSKeLP","2.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game32), R.drawable.jumpy, "https://www.gamezop.com/?id=NtZfSKeLP","3.1K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game33), R.drawable.junior, "https://www.gamezop.com/?id=NtZfSKeLP","19k Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game34), R.drawable.kickin, "https://www.gamezop.com/?id=NtZfSKeLP","623K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game35), R.drawable.knight, "https://www.gamezop.com/?id=NtZfSKeLP","2.6M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game36), R.drawable.letsgo, "https://www.gamezop.com/?id=NtZfSKeLP","398K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game37), R.drawable.loco, "https://www.gamezop.com/?id=NtZfSKeLP","589 K Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game38), R.drawable.marshmallew, "https://www.gamezop.com/?id=NtZfSKeLP","2.8M Plays"));
        games.add(new Gamemodel(getString(R.string.txt_game39), R.drawable.melon, "https://www.gamezop.com/?id=NtZfSKeLP","1.37M plays"));
        games.add(new Gamemodel(getString(R.string.txt_game40), R.drawable.minesweeper, "https://www.gamezop.com/?id=NtZfSKeLP","2.8M Plays"));


        // An adapter is attached only for a non-empty list; an empty list would leave the grid
        // with no adapter at all.
        if (games.size()!=0) {
            GameAdepter gameAdepter = new GameAdepter(this, games, new GameItemListener(GameActivity.this));
            recyclerView.setAdapter(gameAdepter);
        }
    }


}
