/*
 * A details form with a name field, a male/female radio group and an age check box. Pressing Next
 * checks that all three are filled in and then opens ListActivity. The ad-or-dialog choice at
 * startup works the same way as in GameActivity, on ComAds.CF being exactly "true", and this
 * screen also adds a plain banner. The entered values are only checked and are never stored or
 * sent on.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.eldevan.ontheweb.R;

import defpackage.BaseActivity;

public class PhoneActivity extends BaseActivity {

    public EditText nameInput;
    public RadioGroup genderGroup;
    public CheckBox ageCheckBox;


    /**
     * Calls finish directly instead of super, so this screen simply closes; the back arrow below
     * goes through the same path.
     */
    @Override
    public void onBackPressed() {

        finish();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);

        // Exact, case-sensitive "true" after a null check, as in GameActivity; the non-cancellable
        // dialog is not dismissed when its button opens the link.
        if (com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds.CF != null && com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds.CF.matches("true")) {
            Dialog alertDialog1 = new Dialog(this, R.style.Theme_Dialog);
            alertDialog1.setContentView(R.layout.dig_rd);
            alertDialog1.setCancelable(false);
            alertDialog1.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds.CURL));
                    startActivity(intent);

                }

            });
            alertDialog1.show();

        } else {

            com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.LoadInterstitialAds(PhoneActivity.this);
            com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace.ShowInterstitialAdsOnCreate(PhoneActivity.this);

            RelativeLayout adsContainer = findViewById(R.id.adsContainer);
            RelativeLayout rlBanner = findViewById(R.id.rlBanner);
            com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds.NativeAdd(this, adsContainer, rlBanner);
            // The extra banner goes into bannerContainer, so activity_phone must contain that id
            // as well as the two native-ad slots.
            RelativeLayout rlBanner1 = findViewById(R.id.bannerContainer);
            com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds.BannerAds(this, rlBanner1);

        }
        nameInput = findViewById(R.id.etxtname);
        genderGroup = findViewById(R.id.radio_group);
        ageCheckBox = findViewById(R.id.chk_age);
        final RadioButton maleButton = findViewById(R.id.rdmale);
        final RadioButton femaleButton = findViewById(R.id.rdfemale);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The radio group returns -1 when no button is checked, which the last branch
                // below tests for.
                int checkedId = genderGroup.getCheckedRadioButtonId();

                // The checks run in order: age box first, then name, then gender, and each failure
                // shows the same toast, so the user is not told which field is missing. The name
                // test compares the raw text with "", so a name of only spaces, such as "  ",
                // passes.
                if (!ageCheckBox.isChecked()) {
                    Toast.makeText(PhoneActivity.this, "Please select Details", Toast.LENGTH_SHORT).show();  //means checbox is not checked
                } else if (nameInput.getText().toString().equals("")) {
                    Toast.makeText(PhoneActivity.this, "Please select Details", Toast.LENGTH_SHORT).show();  //means editText is not filled
                } else if (checkedId != -1) {
                    onClickEvent(v.getId());
                    // The intent carries no extras, so ListActivity receives none of the name,
                    // gender or age values.
                    Intent intent = new Intent(PhoneActivity.this, ListActivity.class);
                    startActivity(intent);
                } else
                    Toast.makeText(PhoneActivity.this, "Please select Details", Toast.LENGTH_SHORT).show();
            }
        };
        View finishBtn = findViewById(R.id.next);
        finishBtn.setOnClickListener(clickListener);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    private void onClickEvent(int viewId) {
        switch (viewId) {
            case R.id.rdmale:
                break;
            case R.id.rdfemale:
                break;

            default:
                break;
        }
    }



}
