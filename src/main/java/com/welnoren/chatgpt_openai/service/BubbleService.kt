package com.welnoren.chatgpt_openai.service

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.BubbleConfig
import app.support.BubbleController
import app.support.BubbleDragHandler
import app.support.BubbleListener
import app.support.BubbleManager
import app.support.ChatDataRepository
import app.support.CloseBubble
import app.support.FloatingWindow
import app.support.ResultCallback2
import app.support.ScreenMetrics
import app.support.SingletonComponent
import app.support.createReceiveChatDetail
import app.support.formatChatDates
import app.support.sendChat
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.databinding.BubbleBinding
import com.welnoren.chatgpt_openai.databinding.ViewBubbleChatBinding
import com.welnoren.chatgpt_openai.open.dto.completion.Message35Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The floating chat bubble: a bubble over other apps that can be dragged, springs to a side and
 * closes when dropped on its close target; a tap opens or closes its chat window, which shows the
 * current chat (mCurrentChatBaseDto) and takes the next question.
 */
class BubbleService : LifecycleService() {
    lateinit var dataRepository: ChatDataRepository

    /** The chat of the bubble, after each change. */
    val mCurrentChatBaseDto = MutableLiveData<ChatBaseDto?>()

    /** The word between date and time in a message's time ("5 Mar, 2024 at 14:07"). */
    var mTextAtTime: String = "at"

    /** The conversation as the chat server was told it so far. */
    val mArrListPromt: MutableList<Message35Request> by lazy { createLazyValue() }

    /** Whether the last question was answered. */
    var isCallChatSuccess = false

    /** The outcome of the chat window's last question: the answer, or why there is none. */
    val chatResult = ResultCallback2<ResultDataDto>()

    var bubble: BubbleController? = null
    private var closeBubble: CloseBubble? = null
    var chatWindow: FloatingWindow? = null

    override fun onCreate() {
        super.onCreate()
        dataRepository = ((application as MyApp).generatedComponent() as SingletonComponent).chatDataRepository()
        ScreenMetrics.read(this)
        val config = BubbleConfig(this)
        config.listener = BubbleListener(0, this, null)
        val controller = BubbleController(config)
        config.bubbleView = controller.view
        val close = CloseBubble(this, BubbleBinding.inflate(LayoutInflater.from(this)), config)
        controller.dragHandler = BubbleDragHandler(BubbleManager(config, controller, close))
        controller.show()
        bubble = controller
        closeBubble = close
    }

    override fun onDestroy() {
        bubble?.hide()
        closeBubble?.hide()
        chatWindow?.hide()
        super.onDestroy()
    }

    /** Now, as a message's time: the date, the word at, the time. */
    fun parseTime(at: String): String =
        SimpleDateFormat("d MMM, yyyy ; HH:mm", Locale.US).format(Date()).replace(";", at)

    fun reFormatDate(dto: ChatBaseDto): ChatBaseDto = dto.formatChatDates()

    /** Opens the chat window over the bubble, or closes it. */
    fun toggleChat() {
        val window = chatWindow ?: createChatWindow().also { chatWindow = it }
        if (window.isShown) window.hide() else window.show()
    }

    private fun createChatWindow(): FloatingWindow {
        // A service has no theme of its own; the chat window's views take the app's.
        val themed = ContextThemeWrapper(this, R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ViewBubbleChatBinding>(LayoutInflater.from(themed), R.layout.view_bubble_chat, null, false)
        val window = FloatingWindow(this, binding)
        window.width = ScreenMetrics.width
        window.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // The question field takes the keyboard.
        window.layoutParams.flags = 0
        window.setupLayout()
        val list = binding.root.findViewById<RecyclerView>(R.id.rvBubbleChat)!!
        val adapter = MessageAdapter()
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        mCurrentChatBaseDto.observe(this) { adapter.submit(it?.chatDetail.orEmpty()) }
        val question = binding.root.findViewById<TextView>(R.id.etBubbleChat)!!
        binding.root.findViewById<View>(R.id.ivBubbleSend)!!.setOnClickListener { send(question) }
        return window
    }

    /** Asks the question typed in the chat window: the first one starts the bubble's chat, the next ones go on with it. */
    private fun send(question: TextView) {
        val text = question.text.toString().trim()
        if (text.isEmpty()) return
        question.text = ""
        lifecycleScope.launch {
            sendChat(mCurrentChatBaseDto.value == null, this@BubbleService, text, createReceiveChatDetail(text), 0,
                getString(R.string.something_error), chatResult, this@BubbleService)
        }
    }

    /** The chat's messages, each as its text. */
    private class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<ChatDetailDto> = emptyList()

        fun submit(list: List<ChatDetailDto>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 8, 16, 8) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].message
        }
    }

    companion object {
        /** A tap on the bubble (its click, ViewActionHandler kind 5): its chat window opens or closes. */
        @JvmStatic
        fun handleView(controller: BubbleController, view: View): Any {
            controller.config.service.toggleChat()
            return Unit
        }

        @JvmStatic
        fun createLazyValue(): MutableList<Message35Request> = ArrayList()
    }
}
