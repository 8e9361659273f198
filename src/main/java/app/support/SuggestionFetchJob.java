/*
 * A coroutine body that builds a chat-question suggestion request from the selected model and the
 * newest chat message, sends it through the view model's API service and publishes the response to
 * the suggestion state flow. Nothing in the body suspends, so the whole fetch finishes inside one
 * call.
 */
package app.support;

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto;
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel;
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt;
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionRequest;
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuggestionFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the input state, the API service and the output flow.
     */
    public final ChatBoxWithStreamViewModel viewModel;

    public SuggestionFetchJob(ChatBoxWithStreamViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuggestionFetchJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object name, Object p1) {
        // Builds a fresh job and runs its body directly, returning Unit once the request has
        // finished.
        SuggestionFetchJob job = (SuggestionFetchJob) create((CoroutineScope) name, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the job was resumed with a failed Result.
        ResultKt.throwOnFailure(p1);
        SuggestionChatQuestionRequest.Companion companion = SuggestionChatQuestionRequest.Companion;
        ChatBoxWithStreamViewModel viewModel = this.viewModel;
        ModelGpt value = (ModelGpt) viewModel.getUiModelChat().getValue();
        String modelValue = ModelGptKt.getActiveModelValue(value);

        ChatBaseDto dto = (ChatBaseDto) viewModel._currentChatBaseDto.getValue();
        List<ChatDetailDto> chatDetail;
        ChatDetailDto lastDetail;
        // A missing chat or detail list also leaves lastDetail null.
        if (dto == null || (chatDetail = dto.getChatDetail()) == null) {
            lastDetail = null;
        } else {
            // Only the newest message feeds the suggestion request; an empty list leaves
            // lastDetail null.
            lastDetail = (ChatDetailDto) CollectionsKt.lastOrNull(chatDetail);
        }

        // When the request comes back null, no call is made and the response stays null.
        SuggestionChatQuestionRequest request = companion.createRequestByLastResponse(modelValue, null, lastDetail);
        SuggestionChatQuestionResponse response = null;
        if (request != null) {
            // Every Exception is swallowed, so a failed call publishes null.
            try {
                response = viewModel.openApiService.createSuggestionChatQuestion(request);
            } catch (Exception e) {
                // leave response null on failure
            }
        }
        MutableStateFlow modelState = viewModel._suggestChatQuestion;
        Object oldValue;
        // Replaces the old value unconditionally, so a null response clears the suggestions.
        do {
            oldValue = modelState.getValue();
        } while (!modelState.compareAndSet(oldValue, response));

        return Unit.INSTANCE;
    }
}
