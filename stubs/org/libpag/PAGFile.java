// Stand-in for libpag's PAGFile (org.libpag): the served library renders PAG animations through
// native code that does not load on the JVM. A file is loaded when it exists (from the assets or a
// path); its text layers are not read, so it reports none.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PAGFile {
    private final List<PAGText> texts = new ArrayList<>();

    /**
     * Here any asset that opens counts as loaded, whatever its bytes. libpag parses the data and
     * gives null when it is not a PAG file.
     */
    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream ignored = manager.open(fileName)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String filePath) {
        return filePath != null && new File(filePath).isFile() ? new PAGFile() : null;
    }

    public int numTexts() {
        return texts.size();
    }

    public PAGText getTextData(int index) {
        return texts.get(index);
    }

    public void replaceText(int index, PAGText textData) {
        texts.set(index, textData);
    }
}
