/*
 * Holds one gallery item's location, as a URI and a path, plus its selection flag.
 */
package com.example.shapecollagenew.pick;

import android.net.Uri;

public class CustomGallery {
    public Uri sdCardUri;
    public String sdcardPath;
    public boolean isSeleted = false;

}
