/*
 * Models one help section as Gson reads it: helpType and helpTypeName name the section, and
 * helpDataList lists its questions. Each question is a HelpDataListItem with an int id and a
 * title. getHelpDataList returns null when the key is absent, so loops over it need a null check.
 */
package com.belnetec.baselibrary.entity.help;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One section of the help centre: its type, name and questions.
 */
public class HelpData {
    @SerializedName("help_type")
    private String helpType;
    @SerializedName("help_type_name")
    private String helpTypeName;
    @SerializedName("help_data_list")
    private List<HelpDataListItem> helpDataList;

    public String getHelpType() {
        return helpType;
    }

    public String getHelpTypeName() {
        return helpTypeName;
    }

    public List<HelpDataListItem> getHelpDataList() {
        return helpDataList;
    }

    public static class HelpDataListItem {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
