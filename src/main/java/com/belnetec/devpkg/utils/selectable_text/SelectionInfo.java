/*
 * Plain holder for a selection's start and end offsets and its text.
 */
package com.belnetec.devpkg.utils.selectable_text;

public class SelectionInfo {
    public int mStart;
    public int mEnd;
    public String mSelectionContent;
}
