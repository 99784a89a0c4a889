/*
 * Replaces the text of one text layer in a PAGFile: each method reads the text data at an index,
 * sets its text and writes it back with replaceText. Null input makes either method return without
 * doing anything.
 */
package com.belnetec.week8.utils;

import android.view.View;

import org.libpag.PAGFile;
import org.libpag.PAGText;

public class PAGUtils {
    public static void testEditText(PAGFile pagFile, View view, int index, String text) {
        if (pagFile == null || view == null) {
            return;
        }
        // testEditText ignores any index at or beyond numTexts(); its view argument is only
        // null-checked.
        if (pagFile.numTexts() <= index) {
            return;
        }
        PAGText textData = pagFile.getTextData(index);
        if (textData == null) {
            return;
        }
        // Setting the text field changes only the returned PAGText; replaceText is what applies it
        // to the file.
        textData.text = text;
        pagFile.replaceText(index, textData);
    }

    public static void editPageText(PAGFile pagFile ,int textIndex , String text){
        if (pagFile == null) {
            return;
        }
        PAGText textData = pagFile.getTextData(textIndex);
        if (textData == null) {
            return;
        }
        textData.text = text;
        pagFile.replaceText(textIndex, textData);
    }


}
