/*
 * Read by Gson from the key "professional"; getProfessional returns null when that key is missing.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A profession the user can pick.
 */
public class Profession {
    @SerializedName("professional")
    private String professional;

    public String getProfessional() {
        return professional;
    }
}
