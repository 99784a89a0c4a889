/*
 * Callback interface for emoji taps, deletions and sends, where each call reports the possibly
 * null view, the emoji group and the position.
 */
package com.belnetec.chatinput.emoji.listener

import android.view.View
import com.belnetec.db.entity.emoji.EmojiGroup
import com.belnetec.db.entity.emoji.EmojiInfo

/**
 * Des:点击声明回调
 */
interface OnEmojiClickListener {

  fun onEmojiClick(view: View?, emoji: EmojiInfo, container: EmojiGroup, position: Int)

  fun onDeleteEmoji(view: View?, emoji: EmojiInfo, container: EmojiGroup, position: Int)

  /**
   * Unlike the other two callbacks, this one passes nullable text instead of an EmojiInfo.
   */
  fun onSendEmoji(view: View?, text: String?, container: EmojiGroup, position: Int)

}
