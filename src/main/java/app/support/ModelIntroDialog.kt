/*
 * Bottom sheet that introduces a chat model. The caller sets selectedModel and onDismissCallback
 * before it shows, and populateViews fills the logo, title and subtitle for that model and wires
 * the three buttons. Two of the models also record a screen_active event with action pairs and
 * repeat it in the debug log. With no selected model, the views keep whatever the layout gives
 * them.
 */
package app.support

import com.welnoren.chatgpt_openai.databinding.DialogAiModelIntroBinding
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.chatbot.ai.aichat.openaibot.chat.R

class ModelIntroDialog : BaseBottomSheetFragment<DialogAiModelIntroBinding>() {

    /**
     * It is read only inside populateViews, so it must be set before the views are populated;
     * later changes do not alter the sheet being shown.
     */
    @JvmField
    var selectedModel: ModelGpt? = null
    /**
     * It is called only from the Try button, just before the sheet dismisses. When it is null,
     * that button only dismisses.
     */
    @JvmField
    var onDismissCallback: (() -> Unit)? = null
    override fun getLayoutId(): Int = -1

    /**
     * Inflates from the fragment's own layoutInflater without a parent view.
     */
    override fun createBinding(): DialogAiModelIntroBinding {
        return DialogAiModelIntroBinding.inflate(layoutInflater)
    }

    override fun getTitleId(): Int = -1

    override fun populateViews() {
        selectedModel?.let { model ->
            when (model) {
                ModelGpt.GEMINI_2_5 -> {
                    // The event carries action_type screen and an action_name naming this dialog's
                    // model; the debug line repeats the same values in readable form.
                    com.dortalor.sdk.ik_sdk.d0.a.a(
                        "screen_active",
                        true,
                        *arrayOf(
                            ParamPair("action_type", "screen"),
                            ParamPair("action_name", "dialog_introduce_gemini")
                        )
                    )
                    LogRegistry.tree.debug(
                        "Tracking:\nscreen_active \n action_type: screen \n action_name: "
                            .plus("dialog_introduce_gemini")
                    )

                    // Both texts come from string resources, so they follow the device language.
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_gemini_dialog)
                    binding.tvTitle.text = getString(R.string.gemini_2_5_is_here)
                    binding.tvSubtitle.text =
                        getString(R.string.google_s_powerful_ai_for_smarter_multimodal_tasks)
                }

                ModelGpt.GROK_3 -> {
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_grok_3_dialog)
                    binding.tvTitle.text = getString(R.string.grok_3_is_here)
                    binding.tvSubtitle.text =
                        getString(R.string.check_out_grok_3_elon_musk_s_latest_ai_model)
                }

                ModelGpt.GHIBLI -> {
                    // Uses the same event shape as the other tracked branch; only action_name
                    // differs.
                    com.dortalor.sdk.ik_sdk.d0.a.a(
                        "screen_active",
                        true,
                        *arrayOf(
                            ParamPair("action_type", "screen"),
                            ParamPair("action_name", "dialog_introduce_ghibli")
                        )
                    )
                    LogRegistry.tree.debug(
                        "Tracking:\nscreen_active \n action_type: screen \n action_name: "
                            .plus("dialog_introduce_ghibli")
                    )

                    binding.ivLogo.setImageResource(R.drawable.ic_logo_ghibli_ai)
                    binding.tvTitle.text = getString(R.string.ghibli_effect_is_ready)
                    binding.tvSubtitle.text =
                        getString(R.string.turn_your_photo_into_ghibli_style_magic_now)
                }

                ModelGpt.LLAMA_4 -> {
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_llama4_dialog)
                    binding.tvTitle.text = getString(R.string.llama_4_is_live)
                    binding.tvSubtitle.text =
                        getString(R.string.level_up_your_conversations_with_meta_s_most_advanced_ai)
                }

                else -> {
                    // Any model not matched above gets this entry's logo and texts.
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_deep_seek_ai)
                    binding.tvTitle.text = getString(R.string.deepseek_ai_is_here)
                    binding.tvSubtitle.text =
                        getString(R.string.try_out_a_new_ai_experience_fast_smart_and_efficient)
                }
            }
        }

        binding.btnClose.setOnSafeClick {
            dismiss()
        }

        binding.btnLater.setOnSafeClick {
            dismiss()
        }

        // Try also tells the caller through onDismissCallback; Later and Close only dismiss.
        binding.btnTry.setOnSafeClick {
            onDismissCallback?.invoke()
            dismiss()
        }
    }
}
