/*
 * Contract for building the target page's transitions: two methods take the shared element views,
 * and two cover non-shared content with no arguments.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.transition.Transition;
import android.view.View;

import java.util.List;

public interface IShareElementTransitionFactory{

    //目标页共享元素进入动画
    Transition buildShareElementEnterTransition(List<View> shareElements);
    //目标页共享元素退出动画
    Transition buildShareElementExitTransition(List<View> shareElements);
    //目标页进入动画（非共享元素）
    Transition buildEnterTransition();
    //目标页退出动画（非共享元素）
    Transition buildExitTransition();

}
