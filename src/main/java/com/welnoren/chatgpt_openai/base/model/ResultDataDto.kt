/*
 * Sealed, so a when over Success and Error needs no else branch.
 */
package com.welnoren.chatgpt_openai.base.model

/**
 * Outcome of one chat request: the reply text (and whether it can be continued), or the error.
 */
sealed class ResultDataDto {
    data class Success(val message: String, val seeMore: Boolean) : ResultDataDto()

    data class Error(val type: ErrorType) : ResultDataDto()
}
