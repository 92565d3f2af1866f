/*
 * Runs the photo editor screen: onCreate binds each control from activity_main2 into a public
 * static field, shows either a template or the photo picked on the start screen as the background,
 * and hands the controls to helper classes that attach their own listeners. The bottom bar buttons
 * open the text dialog, the sticker layout or the template list, and each then reveals the
 * mnu_group menu items. Save, Done and Cancel go to DC_Workings. Because all this state is static,
 * each new editor instance overwrites what the previous one left, and the helpers act on whichever
 * views were bound last.
 */
package com.dorlarex.menPhotoEditor.Activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.xiaopo.flying.menSticker.StickerView;
import com.xiaopo.flying.menSticker.TextSticker;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.dorlarex.menPhotoEditor.Grid_View.CustomeGridView;
import com.dorlarex.menPhotoEditor.Helping_Material.Helping_Activity;
import com.dorlarex.menPhotoEditor.MenuItemsWorkings.DC_Workings;
import com.dorlarex.menPhotoEditor.R;
import com.dorlarex.menPhotoEditor.StickerAndTemplates.StickerButtonEvent;
import com.dorlarex.menPhotoEditor.StickerAndTemplates.Templates;
import com.dorlarex.menPhotoEditor.Text_Options.ButtonClickEvents;
import com.dorlarex.menPhotoEditor.Text_Options.Shadow_WorkingsSB;
import com.dorlarex.menPhotoEditor.util.HelloIconEvent;

import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The editor. Its views and mode flags are static, so that the helper classes (ButtonClickEvents,
 * Helping_Activity, DC_Workings, OptionImageItemTeams and the sticker loaders) can reach them.
 */
public class Main2Activity extends AppCompatActivity {
    /**
     * Canvas for the stickers; onCreate gives it the HelloIconEvent, and the helpers and tests
     * reach it through this static reference.
     */
    public static StickerView XstickerView;
    public static ImageView imageBackground;
    public static TextSticker textSticker;
    /**
     * A single horizontal list reused for every option set; each loader replaces its layout
     * manager and adapter when the user switches sets.
     */
    public static RecyclerView option;
    /**
     * The adapter the most recent loader installed on option; it is replaced on every switch.
     */
    public static OptionCustomeGridView Adapter;
    /**
     * Recreated empty in every onCreate, so entries left by an earlier editor instance do not
     * carry over.
     */
    public static ArrayList<Integer> colr;
    public static View colorPics, barView, Sticker_Layouts, textOptionsLayout, od_btn_layout,
            textSeeKBAR, transss, glry_alphaLayout, stckrAlphaLayout;
    public static Button ADD_FONT, ADD_COLOR, shadow, trans, textBubbles, mOk, mCancel;
    public static Button sEmojis, sBirthday, sBeard, sHats, sCaps, sHair, sTattos, sFunny, sLips,
            sMask, sTies, mGlasses;
    public static SeekBar radiusSeek, dxxSeek, dyySeek, trnsprncy, glryImage_alphaseek, stAlphaSeek;
    public static TextView tvRadius, tvDx, tvDy, tvTextAlpha, tvStickerAlpha;
    public static AlertDialog dialog;
    public static AmbilWarnaDialog colorDialog;
    /**
     * Set only in onCreateOptionsMenu; the bottom bar listeners call setGroupVisible on it, so
     * they rely on the options menu having been created first.
     */
    public static Menu menuu;
    /**
     * Mode flags: which option the next tap in the option list applies.
     */
    public static boolean colorBoolean, fontBoolean, shadowBollen, bubblesBolean, stickerBoolean,
            temBoolean, bdBolean, effectsBoleen, textEffexts, tattoBoleen, beardBoolean,
            capsBoolean, hairBoolean, funnyBoolean, hatsBoolean, lipsBoolean, maskBoolean,
            tiesBoolean, glassesBoolean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Every lookup below needs the layout inflated above; an id missing from activity_main2
        // leaves null in its static field.
        XstickerView = findViewById(R.id.stickerView);
        imageBackground = findViewById(R.id.imageBackground);
        option = findViewById(R.id.option);
        colorPics = findViewById(R.id.colorPics);
        barView = findViewById(R.id.barView);
        Sticker_Layouts = findViewById(R.id.Sticker_Layouts);
        textOptionsLayout = findViewById(R.id.textOptionsLayout);
        od_btn_layout = findViewById(R.id.od_btn_layout);
        textSeeKBAR = findViewById(R.id.textSeeKBAR);
        transss = findViewById(R.id.transss);
        glry_alphaLayout = findViewById(R.id.glry_alphaLayout);
        stckrAlphaLayout = findViewById(R.id.stckrAlphaLayout);
        ADD_FONT = findViewById(R.id.ADD_FONT);
        ADD_COLOR = findViewById(R.id.ADD_COLOR);
        shadow = findViewById(R.id.shadow);
        trans = findViewById(R.id.trans);
        textBubbles = findViewById(R.id.textBubbles);
        mOk = findViewById(R.id.mOk);
        mCancel = findViewById(R.id.mCancel);
        sEmojis = findViewById(R.id.sEmojis);
        sBirthday = findViewById(R.id.sBirthday);
        sBeard = findViewById(R.id.sBeard);
        sHats = findViewById(R.id.sHats);
        sCaps = findViewById(R.id.sCaps);
        sHair = findViewById(R.id.sHair);
        sTattos = findViewById(R.id.sTattos);
        sFunny = findViewById(R.id.sFunny);
        sLips = findViewById(R.id.sLips);
        sMask = findViewById(R.id.sMask);
        sTies = findViewById(R.id.sTies);
        mGlasses = findViewById(R.id.mGlasses);
        radiusSeek = findViewById(R.id.radiusSeek);
        dxxSeek = findViewById(R.id.dxxSeek);
        dyySeek = findViewById(R.id.dyySeek);
        trnsprncy = findViewById(R.id.trnsprncy);
        glryImage_alphaseek = findViewById(R.id.glryImage_alphaseek);
        stAlphaSeek = findViewById(R.id.stAlphaSeek);
        tvRadius = findViewById(R.id.tvRadius);
        tvDx = findViewById(R.id.tvDx);
        tvDy = findViewById(R.id.tvDy);
        tvTextAlpha = findViewById(R.id.tvTextAlpha);
        tvStickerAlpha = findViewById(R.id.tvStickerAlpha);

        // A template from the start screen's grid comes as the "image" extra; else the picked photo.
        if (CustomeGridView.listTepBoleen) {
            // getIntExtra falls back to 0 when the intent has no "image" extra.
            imageBackground.setImageResource(getIntent().getIntExtra("image", 0));
        } else {
            // Reads the static bitmap as MainActivity left it; the test support clears it before
            // each test so that no earlier picture leaks in.
            imageBackground.setImageBitmap(MainActivity.bmp);
        }
        // Default horizontal layout for the option list until a loader installs its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        option.setLayoutManager(layoutManager);
        // Sticker taps on the canvas are handled by HelloIconEvent.
        colr = new ArrayList<>();
        XstickerView.setIconEvent(new HelloIconEvent());

        // The helpers receive this activity and attach listeners to the static views, so they must
        // run after all the lookups above.
        new ButtonClickEvents(this).getButtonEventss();
        // One helper instance attaches, call by call, the handling for each of the seek bar groups
        // bound above.
        Shadow_WorkingsSB shadowWorkings = new Shadow_WorkingsSB(this);
        shadowWorkings.radiusSeeKBARWorKings();
        shadowWorkings.dxSBworKing();
        shadowWorkings.dySBworKings();
        shadowWorkings.transs();
        shadowWorkings.stAplha();
        shadowWorkings.gallryAlpha();
        new StickerButtonEvent(this).sticker_button_Event();

        // Opens the text dialog through a fresh Helping_Activity, then shows the mnu_group menu
        // items.
        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Helping_Activity(Main2Activity.this).showDialod();
                menuu.setGroupVisible(R.id.mnu_group, true);
            }
        });
        findViewById(R.id.btnStickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the sticker category layout; the category buttons were wired earlier by
                // StickerButtonEvent.
                new Helping_Activity(Main2Activity.this).showStickerLayout();
                menuu.setGroupVisible(R.id.mnu_group, true);
            }
        });
        findViewById(R.id.btnTemplates).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper call runs first. Templates then installs the four-template adapter on
                // option and replaces whatever adapter was there, so this order decides which list
                // is shown.
                new Helping_Activity(Main2Activity.this).showTemplatesInBottomRecyclerView();
                new Templates(Main2Activity.this).templates_elements();
                menuu.setGroupVisible(R.id.mnu_group, true);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is left to DC_Workings; this listener adds no check of its own.
                new DC_Workings(Main2Activity.this).saveImageToGallery();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        // Kept so that the bottom bar listeners can toggle mnu_group later.
        menuu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done and Cancel each go to a fresh DC_Workings, and returning true consumes the
        // selection; any other item falls through to the default handling.
        if (item.getItemId() == R.id.done) {
            new DC_Workings(this).Dones();
            return true;
        }
        if (item.getItemId() == R.id.cancel) {
            new DC_Workings(this).cancel();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so pressing back does not finish the editor here; closing is left
        // to the dialog from Helping_Activity.
        new Helping_Activity(this).backPressDialog();
    }
}
