/*
 * Wires the sticker-category buttons, held as static views on Main2Activity, to handlers that
 * switch the editor into one sticker mode. Calling sticker_button_Event once registers twelve
 * click listeners. Each click shows stckrAlphaLayout and option, hides Sticker_Layouts and
 * colorPics, sets one of eighteen shared static flags true and the other seventeen false, then
 * calls a category loader such as Ties. All of this state lives on Main2Activity, so this class
 * only changes shared fields and keeps nothing of its own beyond the Context it passes to the
 * loaders.
 */
package com.dorlarex.menPhotoEditor.StickerAndTemplates;

import android.content.Context;
import android.view.View;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;

/**
 * An instance carries no views of its own; it exists to hold the Context that the listeners hand
 * to each category loader on a tap.
 */
public class StickerButtonEvent {
    /**
     * The listeners read this field at click time, not when they are registered, because the
     * anonymous classes reach it through the enclosing instance. Reassigning it after
     * sticker_button_Event changes which Context later loaders receive.
     */
    Context context;

    /**
     * Stores the given Context as is, with no null check; a null is passed on unchanged to every
     * loader created later.
     */
    public StickerButtonEvent(Context contex){
        this.context = contex;
    }

    /**
     * Must run after Main2Activity has assigned all twelve button fields used below. Calling
     * setOnClickListener on a static field that is still null throws NullPointerException and
     * skips every registration after it. A view keeps a single click listener, so calling this
     * method again replaces the earlier listeners rather than adding to them.
     */
    public void sticker_button_Event(){
        // The emoji button delegates to StickerEmojis on the outer class, which raises
        // stickerBoolean and calls the Stickers loader.
        Main2Activity.sEmojis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerEmojis();
            }
        });

        // The birthday button delegates to birthdatSticker, which raises bdBolean and calls the
        // BirthdaySticker loader.
        Main2Activity.sBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                birthdatSticker();
            }
        });

        // The beard, hats, caps, hair, tattoo, funny, lips, mask, ties and glasses handlers are
        // private methods of their own anonymous listeners, so each one can only be reached
        // through its own button's click.
        Main2Activity.sBeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beardWorkings();
            }

            // Selects beard mode: beardBoolean becomes the one true flag among the eighteen shared
            // flags, and BeardElements is then asked to refill option.
            private void beardWorkings(){
                Main2Activity.beardBoolean = true;
                // These four visibility changes open every category in this class:
                // stckrAlphaLayout and option are shown, and Sticker_Layouts and colorPics are
                // hidden.
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                // Every other flag is cleared explicitly, because a flag left true by an earlier
                // category would leave two flags true at once. After a hats click followed by a
                // beard click, hatsBoolean goes from true to false and beardBoolean from false to
                // true.
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                // effectsBoleen, temBoolean, colorBoolean, fontBoolean, shadowBollen and
                // textEffexts are never set true by any handler in this class. Each handler still
                // clears them, so a true value left by other code is reset whenever a sticker
                // category opens.
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                // Runs last, after the flags and visibility are set, so the new mode is in place
                // before the loader runs. A new loader object is created on every click.
                new BeardElements(context).beard_elements();
            }
        });

        Main2Activity.sHats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hatsWorkings();
            }
            // Follows the same sequence as the beard handler, except that hatsBoolean is the flag
            // set true and the Hats loader fills option.
            private void hatsWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                // The only flag this handler raises; beardBoolean, which the beard handler raises,
                // is cleared here like the rest.
                Main2Activity.hatsBoolean = true;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                new Hats(context).hats_elements();
            }
        });

        Main2Activity.sCaps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capsQullaWorkings();
            }
            // The caps handler raises capsBoolean alone and has option filled by Caps through
            // capsQullas.
            private void capsQullaWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = true;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                new Caps(context).capsQullas();
            }
        });

        Main2Activity.sHair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hairWorkings();
            }

            // The hair handler assigns hairBoolean after lipsBoolean, not in the usual position.
            // This has no effect, because the assignments do not depend on each other and all of
            // them finish before Hairs is called.
            private void hairWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.hairBoolean = true;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                new Hairs(context).hairs_elements();
            }
        });

        Main2Activity.sTattos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tattosWorkings();
            }

            // The tattoo handler changes visibility first and clears beardBoolean among the flags
            // rather than before them. The end state is the same, because no step reads another's
            // result before Tattos is called.
            private void tattosWorkings(){
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.colorPics.setVisibility(View.GONE);
                // tattoBoleen is the single flag raised by this button.
                Main2Activity.tattoBoleen = true;
                Main2Activity.effectsBoleen = false;
                Main2Activity.bdBolean = false;
                Main2Activity.beardBoolean = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                new Tattos(context).tattos_elements();
            }
        });

        Main2Activity.sFunny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                funnyWorkings();
            }

            // The funny handler raises funnyBoolean alone and hands option to the Funny loader.
            private void funnyWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = true;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                new Funny(context).funny_elements();
            }
        });

        Main2Activity.sLips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lipsWorkings();
            }

            // The lips handler raises lipsBoolean alone and hands option to the Lips loader.
            private void lipsWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = true;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                new Lips(context).lips_elements();
            }
        });

        Main2Activity.sMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maskWorkings();
            }

            // The mask handler raises maskBoolean alone and hands option to the Mask loader.
            private void maskWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = true;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = false;
                new Mask(context).mask_elements();
            }
        });

        Main2Activity.sTies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tiesWorkings();
            }

            // The ties handler raises tiesBoolean alone. Ties then gives option a horizontal
            // LinearLayoutManager and a new OptionCustomeGridView, which also replaces
            // Main2Activity.Adapter.
            private void tiesWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = true;
                Main2Activity.glassesBoolean = false;
                // Every call builds a new adapter from the thirteen tie drawables, so repeated
                // clicks discard the previous adapter instead of reusing it.
                new Ties(context).ties_elements();
            }
        });

        // The glasses button is the only field here with an m prefix instead of s; it is wired the
        // same way as the others.
        Main2Activity.mGlasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glassesWorkings();
            }

            // The glasses handler raises glassesBoolean alone and hands option to the Glasses
            // loader through Glasses_elements.
            private void glassesWorkings(){
                Main2Activity.beardBoolean = false;
                Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
                Main2Activity.option.setVisibility(View.VISIBLE);
                Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
                Main2Activity.bdBolean = false;
                Main2Activity.colorPics.setVisibility(View.GONE);
                Main2Activity.tattoBoleen = false;
                Main2Activity.effectsBoleen = false;
                Main2Activity.temBoolean = false;
                Main2Activity.colorBoolean = false;
                Main2Activity.fontBoolean = false;
                Main2Activity.shadowBollen = false;
                Main2Activity.stickerBoolean = false;
                Main2Activity.textEffexts = false;
                Main2Activity.capsBoolean = false;
                Main2Activity.hairBoolean = false;
                Main2Activity.funnyBoolean = false;
                Main2Activity.hatsBoolean = false;
                Main2Activity.lipsBoolean = false;
                Main2Activity.maskBoolean = false;
                Main2Activity.tiesBoolean = false;
                Main2Activity.glassesBoolean = true;
                new Glasses(context).Glasses_elements();
            }
        });
    }

    /**
     * Declared on the outer class and called from the sBirthday listener. It differs from the
     * anonymous-class helpers only in where it is declared: it raises bdBolean and clears the
     * other seventeen flags before BirthdaySticker runs.
     */
    private void birthdatSticker() {
        Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
        Main2Activity.option.setVisibility(View.VISIBLE);
        Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
        Main2Activity.bdBolean = true;
        Main2Activity.beardBoolean = false;
        Main2Activity.colorPics.setVisibility(View.GONE);
        Main2Activity.tattoBoleen = false;
        Main2Activity.effectsBoleen = false;
        Main2Activity.temBoolean = false;
        Main2Activity.colorBoolean = false;
        Main2Activity.fontBoolean = false;
        Main2Activity.shadowBollen = false;
        Main2Activity.stickerBoolean = false;
        Main2Activity.textEffexts = false;
        Main2Activity.capsBoolean = false;
        Main2Activity.hairBoolean = false;
        Main2Activity.funnyBoolean = false;
        Main2Activity.hatsBoolean = false;
        Main2Activity.lipsBoolean = false;
        Main2Activity.maskBoolean = false;
        Main2Activity.tiesBoolean = false;
        Main2Activity.glassesBoolean = false;
        // Called only after the flag and visibility updates above, matching the order used by
        // every other handler.
        new BirthdaySticker(context).birthday_Sticker();
    }

    /**
     * Emoji handler. It raises stickerBoolean and makes option visible, then fills option through
     * Stickers.
     */
    private void StickerEmojis() {
        // Here option is made visible after Sticker_Layouts is hidden, the reverse of the other
        // handlers. Each call sets a different view, so the final state after the click is the
        // same.
        Main2Activity.stckrAlphaLayout.setVisibility(View.VISIBLE);
        Main2Activity.Sticker_Layouts.setVisibility(View.GONE);
        Main2Activity.option.setVisibility(View.VISIBLE);
        // stickerBoolean is set true only by this handler; each other button clears it.
        Main2Activity.stickerBoolean = true;
        Main2Activity.beardBoolean = false;
        Main2Activity.colorPics.setVisibility(View.GONE);
        Main2Activity.effectsBoleen = false;
        Main2Activity.tattoBoleen = false;
        Main2Activity.bdBolean = false;
        Main2Activity.temBoolean = false;
        Main2Activity.colorBoolean = false;
        Main2Activity.fontBoolean = false;
        Main2Activity.shadowBollen = false;
        Main2Activity.textEffexts = false;
        Main2Activity.capsBoolean = false;
        Main2Activity.hairBoolean = false;
        Main2Activity.funnyBoolean = false;
        Main2Activity.hatsBoolean = false;
        Main2Activity.lipsBoolean = false;
        Main2Activity.maskBoolean = false;
        Main2Activity.tiesBoolean = false;
        Main2Activity.glassesBoolean = false;
        // A new Stickers instance is created on every emoji click, using the Context stored in
        // this object.
        new Stickers(context).stickers_elements();
    }

}
