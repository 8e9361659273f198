/*
 * Handles clicks on a chat message row and picks its action by the id given at construction. Id 0
 * passes the message to the holder's item-click callback. Id 1 opens a small copy, share and
 * report menu anchored to the row's menu icon. Any other id reports action 0 with the message to
 * the holder's listener.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.chatbot.ai.aichat.openaibot.chat.R

class ChatItemClickHandler(
    private val self: TextChatViewHolder,
    private val mChatDetailDto: ChatDetailDto,
    private val id: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (id) {
            0 -> self.onItemClick?.invoke(mChatDetailDto)

            1 -> {
                // It is declared before the listeners and assigned afterwards so that each menu
                // entry can dismiss the popup. By the time any entry is clicked, the window
                // already exists.
                var popupWindow: PopupWindow? = null
                val layoutInflater: LayoutInflater = self.itemView.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView: View = layoutInflater.inflate(R.layout.layout_menu_chat_mesage, null)
                // The non-null assertions throw if the menu layout lacks any of the three entries.
                val tv_copy: TextView = popupView.findViewById(R.id.tvCopy)!!
                val tv_share: TextView = popupView.findViewById(R.id.tvShare)!!
                val tv_report: TextView = popupView.findViewById(R.id.tvReportMessage)!!

                tv_copy.setOnClickListener {
                    it.context.copyClipboard(mChatDetailDto.text)
                    popupWindow?.dismiss()
                }

                tv_share.setOnClickListener {
                    it.context.justShareText(mChatDetailDto.text)
                    popupWindow?.dismiss()
                }

                // The report is sent only after the user confirms with OK. The popup itself closes
                // at once, before the dialog gets an answer.
                tv_report.setOnClickListener {
                    AlertDialog.Builder(it.context)
                        .setMessage(it.context.getString(R.string.are_you_sure_to_report_this_message))
                        .setTitle(it.context.getString(R.string.report_message))
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            reportMessage(mChatDetailDto)
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->

                        }
                        .create().show()
                    popupWindow?.dismiss()
                }

                popupWindow = PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true
                )
                val width = self.itemView.context.resources
                    .getDimension(R.dimen._170sdp)
                // The negative x offset shifts the menu 170sdp to the left of the menu icon's left
                // edge.
                popupWindow.showAsDropDown(
                    self.binding.ivMenu,
                    -width.toInt(), 0
                )
            }

            else -> self.listener.onAction(0, mChatDetailDto)
        }
    }
}
