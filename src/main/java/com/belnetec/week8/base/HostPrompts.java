/*
 * Relays a page's prompts to its host screen. forward observes needCertification, and
 * showVipDialogData when asked, on the page's view model with the page as lifecycle owner, then
 * re-posts each event on the activity's Week8ViewModel. The observers end with the page's
 * lifecycle, so each page calls forward once per onCreate, after its view model exists.
 */
package com.belnetec.week8.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * A page's own view model asks, through the same permission checks as a screen's, for the
 * certification sheet or the VIP offer; the page passes these on to its screen's view model,
 * which BaseWeek8Activity observes.
 */
final class HostPrompts {

    private HostPrompts() {
    }

    static void forward(final Fragment page, BaseViewModel viewModel, boolean forwardVip) {
        // Other view model types carry neither LiveData, so nothing is observed.
        if (!(viewModel instanceof Week8ViewModel)) {
            return;
        }
        final Week8ViewModel pageViewModel = (Week8ViewModel) viewModel;
        pageViewModel.needCertification.observe(page, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Week8ViewModel host = Week8ViewModel.getWeek8ViewModel(page.getActivity());
                // When the page shares the activity's view model, re-posting would fire this same
                // observer again and loop, so that case is skipped.
                if (host != null && host != pageViewModel) {
                    host.needCertification.setValue(null);
                }
            }
        });
        if (!forwardVip) {
            return;
        }
        pageViewModel.showVipDialogData.observe(page, new Observer<DataWrap<IUser>>() {
            @Override
            public void onChanged(DataWrap<IUser> dataWrap) {
                Week8ViewModel host = Week8ViewModel.getWeek8ViewModel(page.getActivity());
                if (host != null && host != pageViewModel) {
                    host.showVipDialogData.setValue(dataWrap);
                }
            }
        });
    }
}
