/*
 * Robolectric tests that drive the photo editor after opening it on a gallery picture, reading its
 * state through Main2Activity's static fields. Each test calls openEditorFromGallery and, where
 * needed, addText. It then clicks buttons, taps positions in the shared option grid or feeds touch
 * events. It checks the current sticker of XstickerView, the paint of textSticker, and which of
 * barView, textOptionsLayout and the panels are visible. A text sticker is open from addText until
 * mOk, mCancel, the Done or Cancel menu items, or back closes its options.
 */
package com.dorlarex.menPhotoEditor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.sticker.Sticker;
import com.xiaopo.flying.menSticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends AppTestSupport {

    @Test
    public void textDialogAddsATextStickerAndOpensTheTextOptions() throws IOException {
        openEditorFromGallery();
        Main2Activity.barView.findViewById(R.id.btnText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button2 is pressed with no text typed, so the editor must toast and leave XstickerView
        // without a current sticker.
        dialog.findViewById(R.id.button2).performClick();
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        assertNull(Main2Activity.XstickerView.getCurrentSticker());
        // button closes the dialog without adding anything, so addText below starts with no
        // current sticker.
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());

        addText("Hello");
        assertTrue(Main2Activity.XstickerView.getCurrentSticker() instanceof TextSticker);
        // The new sticker is both the view's current sticker and the one held in
        // Main2Activity.textSticker, which every later paint check reads.
        assertSame(Main2Activity.textSticker, Main2Activity.XstickerView.getCurrentSticker());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Adding text swaps the bottom bar for the text options and the od_btn_layout row.
        assertEquals(View.INVISIBLE, Main2Activity.barView.getVisibility());
        assertEquals(View.VISIBLE, Main2Activity.textOptionsLayout.getVisibility());
        assertEquals(View.VISIBLE, Main2Activity.od_btn_layout.getVisibility());
    }

    @Test
    public void colourComesFromTheGridAndFromThePicker() throws IOException {
        openEditorFromGallery();
        addText("Hello");
        Main2Activity.ADD_COLOR.performClick();
        // The colour panel fills the option grid with 12 entries, and entry 2 sets 0xFFF44336 as
        // the text colour.
        assertEquals(12, Main2Activity.option.getAdapter().getItemCount());
        tapOption(2);
        assertEquals(0xFFF44336, Main2Activity.textSticker.textPaint.getColor());

        Main2Activity.colorPics.performClick();
        AlertDialog picker = (AlertDialog) Main2Activity.colorDialog.getDialog();
        // Confirming the picker without moving it applies its starting colour, so the text changes
        // from the grid colour to 0xFF2196F3.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("the picker opens on R.color.blue", 0xFF2196F3, Main2Activity.textSticker.textPaint.getColor());
    }

    @Test
    public void fontGridSetsThatTypeface() throws IOException {
        openEditorFromGallery();
        addText("Hello");
        Main2Activity.ADD_FONT.performClick();
        // Tapping the last of the 65 font entries, index 64, checks that the end of the list still
        // maps to a typeface.
        assertEquals(65, Main2Activity.option.getAdapter().getItemCount());
        tapOption(64);
        assertNotNull(Main2Activity.textSticker.textPaint.getTypeface());
    }

    @Test
    public void shadowColourTapShowsAShadowAtTheBarsValues() throws IOException {
        openEditorFromGallery();
        addText("Hello");
        Main2Activity.shadow.performClick();
        assertEquals(View.VISIBLE, Main2Activity.textSeeKBAR.getVisibility());
        // Tapping colour 2 turns the shadow on with the radius bar's current value, 5.
        tapOption(2);
        ShadowPaint paint = shadowOf(Main2Activity.textSticker.textPaint);
        assertEquals(5f, paint.getShadowRadius(), 0f);
        assertEquals(0xFFF44336, paint.getShadowColor());

        // Each bar changes only its own shadow value: dx becomes 12 while the radius stays 5, then
        // radius 9 and dy 7 are set.
        Main2Activity.dxxSeek.setProgress(12);
        assertEquals(5f, paint.getShadowRadius(), 0f);
        assertEquals(12f, paint.getShadowDx(), 0f);
        Main2Activity.radiusSeek.setProgress(9);
        Main2Activity.dyySeek.setProgress(7);
        assertEquals(9f, paint.getShadowRadius(), 0f);
        assertEquals(7f, paint.getShadowDy(), 0f);
        assertEquals("9", Main2Activity.tvRadius.getText().toString());
    }

    @Test
    public void opacityBarsChangeTheTextAndTheCurrentSticker() throws IOException {
        openEditorFromGallery();
        addText("Hello");
        Main2Activity.trans.performClick();
        assertEquals(View.VISIBLE, Main2Activity.glry_alphaLayout.getVisibility());
        // Three bars, trnsprncy, glryImage_alphaseek and stAlphaSeek, all write the alpha of the
        // same text paint, so the value follows the last bar moved: 100, then 60, then 30.
        Main2Activity.trnsprncy.setProgress(100);
        assertEquals(100, Main2Activity.textSticker.textPaint.getAlpha());
        assertEquals("100", Main2Activity.tvTextAlpha.getText().toString());
        Main2Activity.glryImage_alphaseek.setProgress(60);
        assertEquals(60, Main2Activity.textSticker.textPaint.getAlpha());
        Main2Activity.stAlphaSeek.setProgress(30);
        assertEquals(30, Main2Activity.textSticker.textPaint.getAlpha());
        assertEquals("30", Main2Activity.tvStickerAlpha.getText().toString());
    }

    @Test
    public void okKeepsTheStickerCancelRemovesItAndSoDoesTheMenu() throws IOException {
        Main2Activity editor = openEditorFromGallery();
        addText("Kept");
        Sticker kept = Main2Activity.XstickerView.getCurrentSticker();
        // mOk keeps the sticker selected and brings the bar back.
        Main2Activity.mOk.performClick();
        assertSame(kept, Main2Activity.XstickerView.getCurrentSticker());
        assertEquals(View.VISIBLE, Main2Activity.barView.getVisibility());
        assertEquals(View.INVISIBLE, Main2Activity.textOptionsLayout.getVisibility());

        addText("Dropped");
        // mCancel removes the sticker just added, leaving no current sticker.
        Main2Activity.mCancel.performClick();
        assertNull(Main2Activity.XstickerView.getCurrentSticker());
        assertEquals(View.VISIBLE, Main2Activity.barView.getVisibility());

        addText("Done");
        // The Done menu item keeps the sticker like mOk and then hides itself until a panel is
        // opened again.
        shadowOf(editor).clickMenuItem(R.id.done);
        assertNotNull(Main2Activity.XstickerView.getCurrentSticker());
        assertEquals(View.VISIBLE, Main2Activity.barView.getVisibility());
        assertFalse(Main2Activity.menuu.findItem(R.id.done).isVisible());
        Main2Activity.barView.findViewById(R.id.btnStickers).performClick();
        assertTrue("a panel brings Done back", Main2Activity.menuu.findItem(R.id.done).isVisible());
        // A beard sticker is added so that Done is also checked while a sticker panel, not the
        // text options, is open.
        Main2Activity.sBeard.performClick();
        tapOption(0);
        shadowOf(editor).clickMenuItem(R.id.done);
        assertEquals(View.VISIBLE, Main2Activity.barView.getVisibility());

        addText("Cancelled");
        // The Cancel menu item, like mCancel, drops the current text sticker.
        shadowOf(editor).clickMenuItem(R.id.cancel);
        assertNull(Main2Activity.XstickerView.getCurrentSticker());
        assertEquals(View.INVISIBLE, Main2Activity.textOptionsLayout.getVisibility());
    }

    @Test
    public void touchSelectsAndDragsAndTheEditIconOpensTheTextOptions() throws IOException {
        openEditorFromGallery();
        addText("Hello");
        Main2Activity.mOk.performClick();
        Sticker sticker = Main2Activity.XstickerView.getCurrentSticker();
        float x = sticker.x, y = sticker.y;

        touch(MotionEvent.ACTION_DOWN, 1, Main2Activity.XstickerView.getHeight() - 1);
        touch(MotionEvent.ACTION_UP, 1, Main2Activity.XstickerView.getHeight() - 1);
        assertNull("a tap beside every sticker selects none", Main2Activity.XstickerView.getCurrentSticker());

        // Pressing at (x+10, y+10) selects the sticker, and moving to (x+30, y+15) shifts it by
        // the pointer's offset of 20 across and 5 down, so it ends at (x+20, y+5).
        touch(MotionEvent.ACTION_DOWN, x + 10, y + 10);
        assertSame(sticker, Main2Activity.XstickerView.getCurrentSticker());
        touch(MotionEvent.ACTION_MOVE, x + 30, y + 15);
        touch(MotionEvent.ACTION_UP, x + 30, y + 15);
        assertEquals(x + 20, sticker.x, 0.01f);
        assertEquals(y + 5, sticker.y, 0.01f);

        assertEquals(View.INVISIBLE, Main2Activity.textOptionsLayout.getVisibility());
        // The top-right corner, (x + width, y), holds the edit icon, and tapping it reopens the
        // text options and hides the bar.
        touch(MotionEvent.ACTION_DOWN, sticker.x + sticker.getWidth(), sticker.y);
        touch(MotionEvent.ACTION_UP, sticker.x + sticker.getWidth(), sticker.y);
        assertEquals(View.VISIBLE, Main2Activity.textOptionsLayout.getVisibility());
        assertEquals(View.INVISIBLE, Main2Activity.barView.getVisibility());
        assertEquals("the icon moves no sticker", x + 20, sticker.x, 0.01f);
    }

    @Test
    public void backAsksAndDiscardRemovesTheCurrentSticker() throws IOException {
        Main2Activity editor = openEditorFromGallery();
        addText("Hello");
        // Back with a text sticker open asks for confirmation, and the negative button only closes
        // the dialog.
        editor.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNotNull(Main2Activity.XstickerView.getCurrentSticker());

        editor.onBackPressed();
        // The positive button discards the current sticker and returns to the bar without
        // finishing the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(Main2Activity.XstickerView.getCurrentSticker());
        assertEquals(View.VISIBLE, Main2Activity.barView.getVisibility());
        assertEquals(View.INVISIBLE, Main2Activity.textOptionsLayout.getVisibility());
        assertFalse(editor.isFinishing());
    }
}
