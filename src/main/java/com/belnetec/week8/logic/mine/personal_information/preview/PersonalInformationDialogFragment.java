/*
 * Shows a user's detail dialog by delegating to PersonalDetailInfoDialogFragment2, and reports
 * that class as the dialog type for callers that need it.
 */
package com.belnetec.week8.logic.mine.personal_information.preview;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.db.entity.user.OtherUserInfo;

public class PersonalInformationDialogFragment {
    private static final boolean USER_NEW = true;

    public static void showUserDetailInfo(OtherUserInfo userInfo, FragmentManager fragmentManager) {
        PersonalDetailInfoDialogFragment2.showUserDetailInfo(userInfo, fragmentManager);
    }

    public static Class<? extends DialogFragment> getUserDetailClass() {
        return PersonalDetailInfoDialogFragment2.class;
    }
}
