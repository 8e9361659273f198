/*
 * Routes values from a flow to one of several owners, chosen by the id given at construction. The
 * dependency is cast to the type that id expects. Ids 0 to 4 handle stream chat events, stored
 * state reads, state refreshes, fold changes and the art screen's premium view. Any other id
 * updates the home screen's purchase view. A dependency or value of the wrong type for its id
 * fails with a cast error.
 */
package app.support

import androidx.slidingpanelayout.widget.SlidingPaneLayout

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment

import kotlinx.coroutines.flow.FlowCollector

class FlowDispatcher(
    private val dependency: Any,
    private val id: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (id) {
            0 -> {
                val event = value as StreamEvent
                val viewModel = dependency as ChatBoxWithStreamViewModel
                when (event) {
                    is StreamError -> viewModel.handleError(event.error)
                    is StreamResult -> viewModel.handleResult(event.result)
                    is StreamStartGenArt -> viewModel.handleStartGenArt()
                    is StreamTermResult -> viewModel.handleTermResult(event.result)
                    else -> Unit
                }
            }

            1 -> {
                // A read failure is rethrown to the collector, and data is forwarded to the
                // downstream collector held as the dependency. Final or uninitialized states raise
                // an IllegalStateException.
                when (val state = value as StoreState) {
                    is StoreReadFailure -> {
                        throw state.error
                    }

                    is StoreData -> {
                        (dependency as FlowCollector<Any?>).emit(state.value)
                    }

                    is StoreFinal, is StoreUninitialized -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }

            2 -> {
                val store = dependency as StateStore
                // The state is reread only while the cached state is not final, so a finished
                // store is left untouched.
                if (store.cache.currentState !is StoreFinal) {
                    store.readState(true)
                }
            }

            3 -> {
                val feature = value as FoldFeature
                val listener = (dependency as FoldObserver).listener
                if (listener != null) {
                    // Store the new fold state and animate the pane layout into it
                    val layout = listener.owner as SlidingPaneLayout
                    layout.u = feature
                    val transition: ViewTransition = BoundsTransition()
                    // Animates over 300 ms with an ease-out curve. requestLayout then makes the
                    // layout measure with the new fold, so the transition has a change to capture.
                    transition.duration = 300L
                    transition.interpolator = CurveInterpolators.create(0.2f, 0.0f, 0.0f, 1.0f)
                    TransitionRunner.beginDelayed(layout, transition)
                    layout.requestLayout()
                }
            }

            4 -> {
                (dependency as GenerateArtGhibliFragment).initViewPremium()
            }

            else -> {
                (dependency as HomeOptimalFragment).initViewIap()
            }
        }
    }
}
