/*
 * Holds Gson-parsed lists of menu items for certification screens. It has one list for the
 * authentication privilege dialog, plus male and female lists for the uncertified and the
 * certified state. Each list stays null when its key is absent from the JSON.
 */
package com.belnetec.week8.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CertificationConfig {
    /**
     * Only this field has an explicit JSON key; notCertified and authenticationSuccessful are
     * matched by their field names under Gson's default naming.
     */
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

    /**
     * Male and female lists are kept apart, so a caller picks the list by gender after choosing
     * the certification state.
     */
    public static class NotCertified {
        private List<MenuItem> male;
        private List<MenuItem> female;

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
    }

    public NotCertified getNotCertified() {
        return notCertified;
    }

    public void setNotCertified(NotCertified notCertified) {
        this.notCertified = notCertified;
    }

    public static class AuthenticationSuccessful {
        private List<MenuItem> male;
        private List<MenuItem> female;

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
    }

    public AuthenticationSuccessful getAuthenticationSuccessful() {
        return authenticationSuccessful;
    }

    public void setAuthenticationSuccessful(AuthenticationSuccessful authenticationSuccessful) {
        this.authenticationSuccessful = authenticationSuccessful;
    }
}
