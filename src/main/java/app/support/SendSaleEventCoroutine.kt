/*
 * Sends a SaleEvent carrying both ids into the view model's eventChannel, suspending while the
 * channel cannot accept it.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleViewModel

class SendSaleEventCoroutine(
    private val viewModel: PremiumSaleViewModel,
    private val productId: String?,
    private val basePlanId: String?
) {
    suspend fun send(){
        viewModel.eventChannel.send(SaleEvent(productId, basePlanId))
    }
}
