/*
 * Gson-mapped configuration holding lists of MenuItem entries: one list under the
 * dialog_authentication_privilege key and two nested objects, each splitting its entries into a
 * male and a female list. The nested objects have no @SerializedName, so Gson matches them by the
 * field names notCertified and authenticationSuccessful. Accessors only store and return
 * references, and any list or nested object missing from the JSON stays null, so callers must
 * null-check before iterating.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 审核的配置
 */

public class CertificationConfig {

    @SerializedName("dialog_authentication_privilege")
    private List<MenuItem> dialogAuthenticationPrivilege;

    private NotCertified notCertified;
    private AuthenticationSuccessful authenticationSuccessful;


    public void setDialogAuthenticationPrivilege(List<MenuItem> dialogAuthenticationPrivilege) {
        this.dialogAuthenticationPrivilege = dialogAuthenticationPrivilege;
    }

    public List<MenuItem> getDialogAuthenticationPrivilege() {
        return dialogAuthenticationPrivilege;
    }

    public NotCertified getNotCertified() {
        return notCertified;
    }

    public void setNotCertified(NotCertified notCertified) {
        this.notCertified = notCertified;
    }

    /**
     * Holds the per-gender lists that Gson reads from the notCertified object.
     */
    public static class NotCertified {
        private List<MenuItem> male;

        public List<MenuItem> getMale() {
            return male;
        }

        public void setMale(List<MenuItem> male) {
            this.male = male;
        }

        public List<MenuItem> getFemale() {
            return female;
        }

        public void setFemale(List<MenuItem> female) {
            this.female = female;
        }

        private List<MenuItem> female;
    }

    /**
     * Same male and female shape as NotCertified, read from the authenticationSuccessful object.
     */
    public static class AuthenticationSuccessful {
        private List<MenuItem> male;

        public List<MenuItem> getMale() {
            return male;
        }

        public void setMale(List<MenuItem> male) {
            this.male = male;
        }

        public List<MenuItem> getFemale() {
            return female;
        }

        public void setFemale(List<MenuItem> female) {
            this.female = female;
        }

        private List<MenuItem> female;

    }

    public AuthenticationSuccessful getAuthenticationSuccessful() {
        return authenticationSuccessful;
    }

    public void setAuthenticationSuccessful(AuthenticationSuccessful authenticationSuccessful) {
        this.authenticationSuccessful = authenticationSuccessful;
    }
}
