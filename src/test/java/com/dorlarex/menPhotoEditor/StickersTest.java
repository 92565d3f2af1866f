/*
 * Robolectric tests for the editor's sticker panels: picture sticker categories, the text option
 * panels on a picture sticker, speech bubbles on text, and background templates. Each test opens
 * the editor from the gallery and picks a panel or category from the bar. It then taps positions
 * in the shared option grid and counts stickers with the support helpers. Every category and panel
 * refills that same grid, so the tests also check that only the latest choice reacts to a tap.
 */
package com.dorlarex.menPhotoEditor;

import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.dorlarex.sticker.Sticker;
import com.xiaopo.flying.menSticker.DrawableSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickersTest extends AppTestSupport {

    @Test
    public void eachCategoryFillsTheListAndATapAddsAPictureSticker() throws Exception {
        openEditorFromGallery();
        // Set.add returns false on a repeat, so each category must list a different first picture.
        Set<Integer> firstPictures = new HashSet<>();
        for (View category : new View[]{Main2Activity.sEmojis, Main2Activity.sBirthday, Main2Activity.sBeard,
                Main2Activity.sHats, Main2Activity.sCaps, Main2Activity.sHair, Main2Activity.sTattos,
                Main2Activity.sFunny, Main2Activity.sLips, Main2Activity.sMask, Main2Activity.sTies,
                Main2Activity.mGlasses}) {
            // For each of the 12 categories, the sticker button shows Sticker_Layouts, and picking
            // a category hides it and shows stckrAlphaLayout.
            Main2Activity.barView.findViewById(R.id.btnStickers).performClick();
            assertEquals(View.VISIBLE, Main2Activity.Sticker_Layouts.getVisibility());
            category.performClick();
            assertEquals(View.GONE, Main2Activity.Sticker_Layouts.getVisibility());
            assertEquals(View.VISIBLE, Main2Activity.stckrAlphaLayout.getVisibility());
            assertTrue(firstPictures.add(OptionCustomeGridView.data.get(0).getImage()));
        }
        // The last category, mGlasses, has 3 entries, and entry 2 adds a DrawableSticker with
        // glasses3's intrinsic width.
        assertEquals(3, Main2Activity.option.getAdapter().getItemCount());
        tapOption(2);
        Sticker sticker = Main2Activity.XstickerView.getCurrentSticker();
        assertTrue(sticker instanceof DrawableSticker);
        assertEquals(ContextCompat.getDrawable(Main2Activity.XstickerView.getContext(), R.drawable.glasses3)
                .getIntrinsicWidth(), sticker.getWidth());
        // Each pair opens one category and then another, and one tap must then add exactly one
        // sticker, so the first category's handler must no longer act.
        View[][] pairs = {{Main2Activity.mGlasses, Main2Activity.sCaps}, {Main2Activity.mGlasses, Main2Activity.sFunny},
                {Main2Activity.sBeard, Main2Activity.sBirthday}, {Main2Activity.sBeard, Main2Activity.sEmojis}};
        for (View[] pair : pairs) {
            for (View category : pair) {
                Main2Activity.barView.findViewById(R.id.btnStickers).performClick();
                category.performClick();
            }
            int before = stickerCount();
            tapOption(0);
            assertEquals("the category before is left: one sticker a tap", before + 1, stickerCount());
        }
    }

    @Test
    public void textOptionsOnAPictureStickerOnlyToast() throws Exception {
        openEditorFromGallery();
        Main2Activity.barView.findViewById(R.id.btnStickers).performClick();
        Main2Activity.sHats.performClick();
        tapOption(0);
        Sticker hat = Main2Activity.XstickerView.getCurrentSticker();
        // The hat's top-right corner holds the edit icon, which opens the text options even for a
        // picture sticker.
        touch(MotionEvent.ACTION_DOWN, hat.x + hat.getWidth(), hat.y);
        assertEquals("the edit icon opens the text options", View.VISIBLE, Main2Activity.textOptionsLayout.getVisibility());

        // The colour, font, shadow and bubble panels each answer a tap with a refusal toast, and
        // none of them adds a sticker.
        Main2Activity.ADD_COLOR.performClick();
        tapOption(1);
        assertEquals("Cant Apply color on Drawable", ShadowToast.getTextOfLatestToast());
        Main2Activity.ADD_FONT.performClick();
        tapOption(1);
        assertEquals("Cant Apply font on Drawable", ShadowToast.getTextOfLatestToast());
        Main2Activity.shadow.performClick();
        tapOption(1);
        assertEquals("Cant Apply shadow on Drawable", ShadowToast.getTextOfLatestToast());
        Main2Activity.textBubbles.performClick();
        tapOption(1);
        assertEquals("Cant apply bubbles on Drawable", ShadowToast.getTextOfLatestToast());
        assertEquals("only the hat", 1, stickerCount());
    }

    @Test
    public void bubbleTapSetsTheBubbleAndPositionZeroClearsIt() throws IOException {
        Main2Activity editor = openEditorFromGallery();
        addText("Hello");
        // scaledDensity turns 11 into pixels as the bound for the text size checks.
        float density = editor.getResources().getDisplayMetrics().scaledDensity;
        Main2Activity.textBubbles.performClick();
        assertEquals(4, Main2Activity.option.getAdapter().getItemCount());
        // Bubble 2 becomes the sticker's background, so the sticker takes bubble2's width and the
        // text shrinks to the bound. Entry 0 restores the transparent background and larger text.
        tapOption(2);
        Sticker sticker = Main2Activity.XstickerView.getCurrentSticker();
        assertEquals(ContextCompat.getDrawable(editor, R.drawable.bubble2).getIntrinsicWidth(), sticker.getWidth());
        assertTrue(Main2Activity.textSticker.textPaint.getTextSize() <= 11 * density);

        tapOption(0);
        assertEquals(ContextCompat.getDrawable(editor, R.drawable.sticker_transparent_background).getIntrinsicWidth(),
                sticker.getWidth());
        assertTrue(Main2Activity.textSticker.textPaint.getTextSize() > 11 * density);

        // With bubble 2 set again and kept, a template tap and a hat tap must leave the text
        // sticker alone, so its height stays bubble2's.
        tapOption(2);
        Main2Activity.mOk.performClick();
        Main2Activity.barView.findViewById(R.id.btnTemplates).performClick();
        tapOption(1);
        Main2Activity.barView.findViewById(R.id.btnStickers).performClick();
        Main2Activity.sHats.performClick();
        tapOption(1);
        assertEquals("a template and a hat leave the text's bubble",
                ContextCompat.getDrawable(editor, R.drawable.bubble2).getIntrinsicHeight(), sticker.getHeight());
    }

    @Test
    public void editorTemplateBecomesTheBackgroundAndNoTapAfterACategoryAddsASticker() throws Exception {
        Main2Activity editor = openEditorFromGallery();
        Main2Activity.barView.findViewById(R.id.btnStickers).performClick();
        Main2Activity.sHats.performClick();
        tapOption(0);
        // Done closes the hat panel before addText, and the colour tap that follows must reach the
        // text rather than the hat.
        shadowOf(editor).clickMenuItem(R.id.done);
        addText("After hat");
        Main2Activity.ADD_COLOR.performClick();
        tapOption(2);
        assertEquals(0xFFF44336, Main2Activity.textSticker.textPaint.getColor());
        assertEquals("the hat and the text", 2, stickerCount());
        Main2Activity.mOk.performClick();

        // The template panel refills the option grid with 4 entries, and entry 2 replaces the
        // background with template3 without adding a sticker.
        Main2Activity.barView.findViewById(R.id.btnTemplates).performClick();
        assertEquals(View.VISIBLE, Main2Activity.option.getVisibility());
        assertEquals(4, Main2Activity.option.getAdapter().getItemCount());
        tapOption(2);
        assertEquals(R.drawable.template3, shadowOf(Main2Activity.imageBackground.getDrawable()).getCreatedFromResId());
        assertEquals("a template adds no sticker", 2, stickerCount());
    }
}
