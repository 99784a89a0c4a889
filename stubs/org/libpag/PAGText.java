// Stand-in for libpag's PAGText (org.libpag): the text of one text layer.
package org.libpag;

public class PAGText {
    public String text;
}
