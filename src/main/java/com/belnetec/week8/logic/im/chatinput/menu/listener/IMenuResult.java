package com.belnetec.week8.logic.im.chatinput.menu.listener;

import java.io.Serializable;

/**
 * Empty marker type for menu results; being Serializable, its instances can be put into a Bundle.
 */
public interface IMenuResult extends Serializable {
}
