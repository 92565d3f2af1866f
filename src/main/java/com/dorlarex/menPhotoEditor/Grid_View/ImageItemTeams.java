/*
 * Holds one grid entry: an image resource id, which the adapter loads and passes on, and a text.
 * It also holds button references, of which only save has accessors.
 */
package com.dorlarex.menPhotoEditor.Grid_View;

import android.widget.Button;

public class ImageItemTeams{
    int image;
    String text;
    Button fave, share, save;

    public Button getSave() {
        return save;
    }

    public void setSave(Button save) {
        this.save = save;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public ImageItemTeams(Integer image, String text)
    {
        super();
        this.image = image;
        this.text = text;
    }
    public void setImage(int image)
    {
        this.image = image;
    }
    public int getImage()
    {
        return image;
    }
    public void setText(String text)
    {
        this.text = text;
    }
    public String getText()
    {
        return text;
    }


}
