/*
 * refresh defaults to onRewardEarned, so an implementer needs only that one method.
 */
package app.support

/**
 * A screen that a watched rewarded ad gives more free use (messages, Ghibli prompts): after the
 * reward, rewardSuspendLambda runs its refresh, which takes the reward.
 */
interface RewardStateHolder {
    fun onRewardEarned()

    fun refresh() = onRewardEarned()
}
