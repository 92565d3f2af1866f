package com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters;

/**
 * One cell of the option grid: an image or colour resource id, a label, and for the font grid the
 * name of its font file in assets.
 */
public class Items {
    int image;
    String text;
    String style;

    public Items() {
    }

    public Items(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String gettext() {
        return text;
    }

    public void settext(String text) {
        this.text = text;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
