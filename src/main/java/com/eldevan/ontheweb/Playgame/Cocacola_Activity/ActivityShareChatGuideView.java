package com.eldevan.ontheweb.Playgame.Cocacola_Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.ontheweb.R;

import defpackage.BaseActivity;

import java.util.HashMap;
import java.util.Locale;

/**
 * Shows one of six guide texts, chosen by the "position" extra, with a button that reads it aloud
 * through TextToSpeech.
 */
public class ActivityShareChatGuideView extends BaseActivity {

    public ProgressDialog progressDialog;
    public TextToSpeech textToSpeech;

    @Override
    public void onBackPressed() {

        // The engine is shut down here as well as in onDestroy, so it can be stopped more than
        // once on the way out.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();

        }

        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.LoadInterstitialAds(ActivityShareChatGuideView.this);
        com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityShareChatGuideView.this);

        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);

        com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds.NativeAdd(this, adsContainer,rlBanner);

        // Order matters: the "position" extra indexes this array, so 0 to 5 are the only valid
        // values and anything else throws on the lookup below.
        String[] strings = {getString(R.string.aa), getString(R.string.bb), getString(R.string.cc),
                getString(R.string.dd), getString(R.string.ee), getString(R.string.ff)};

        TextView guid, voice;

        guid = findViewById(R.id.tvGuide);
        voice = findViewById(R.id.btnVoice);
        // A missing extra falls back to 0, the first guide text.
        int i = getIntent().getIntExtra("position", 0);

        TextView title = findViewById(R.id.tvTitle);
        // Both titles show the same "str" extra; if it is absent they are set to null and appear
        // empty.
        title.setText(getIntent().getStringExtra("str"));
        TextView title1 = findViewById(R.id.tvTitle1);
        title1.setText(getIntent().getStringExtra("str"));
        guid.setText(strings[i]);

        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only the US locale is requested, and only when initialisation did not fail;
                // speak calls made before init completes are not queued here.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });


        voice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The button text doubles as the play state: "Stop" means speech is running, so a
                // press stops it and resets the label.
                if (voice.getText().toString().equalsIgnoreCase("Stop") && textToSpeech != null) {
                    voice.setText("Voice");
                    textToSpeech.stop();
                } else {
                    progressDialog = new ProgressDialog(ActivityShareChatGuideView.this);
                    progressDialog.setMessage("Please wait");
                    progressDialog.show();

                    // Each callback dismisses the dialog, so it closes on start, completion or
                    // error; the listener is replaced on every press. The engine calls it on its
                    // own thread, so the button label is set on the UI thread.
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            progressDialog.dismiss();
                            runOnUiThread(() -> voice.setText("Voice"));
                        }

                        @Override
                        public void onError(String utteranceId) {
                            progressDialog.dismiss();
                            runOnUiThread(() -> voice.setText("Voice"));
                        }
                    });

                    HashMap<String, String> params = new HashMap<String, String>();
                    // An utterance id is set so the progress listener receives callbacks for this
                    // request.
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                    // QUEUE_FLUSH drops any speech still queued, so repeated presses restart
                    // instead of stacking.
                    textToSpeech.speak(guid.getText().toString(), TextToSpeech.QUEUE_FLUSH, params);
                    voice.setText("Stop");
                }

            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Speech stops when the screen is left, but the engine is kept for when it comes back (it
        // is shut down in onDestroy), and the button is ready to speak again. A wait dialog still
        // open would get no callback now, so it is closed too.
        if (textToSpeech != null) {
            textToSpeech.stop();
            ((TextView) findViewById(R.id.btnVoice)).setText("Voice");
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onPause();
    }

}
