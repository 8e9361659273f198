/*
 * Recycler adapter showing topic cards mixed with native ad slots. Each item is a Pair whose first
 * value is the view type and whose second is the payload. getItemViewType reads the type, and
 * onCreateBinding inflates the ad layout for type 2 and the topic layout otherwise.
 * onBindViewHolder fills whichever binding it gets, loading ads under screenName and wiring topic
 * clicks through ItemClickAction.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.chatgpt_openai.databinding.ItemDetailTopicBinding;
import com.welnoren.chatgpt_openai.databinding.ItemNativeAdsBinding;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopicAdapter extends BaseChatAdapter {
    public final boolean halfWidth;
    public Function0<Unit> onAdClick;
    public boolean hideAds = true;
    public String screenName = "native_assistant_social";
    public Function1<? super TopicItem, Unit> onItemClick;

    public TopicAdapter(boolean halfWidth) {
        this.halfWidth = halfWidth;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder binding, Object item, int position) {
        Pair listItem = (Pair) item;
        if (binding instanceof ItemNativeAdsBinding) {
            // NONE mode skips synchronisation; the view is created on the first getValue, and that
            // same instance is checked, added and loaded below.
            Lazy adView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdViewFactory(binding, 1));
            ViewGroup container = ((ItemNativeAdsBinding) binding).adContainer;
            ViewUtils.requireNotNull(container);
            ViewUtils.requireNotNull((IkmWidgetAdView) adView.getValue());
            // Old children are removed first so a recycled container never holds two ad views.
            container.removeAllViews();
            container.addView((IkmWidgetAdView) adView.getValue());
            // screenName, which defaults to native_assistant_social, is passed as the screen name
            // for the load, with a shimmer layout and a native banner layout.
            AdViewLoader.load((IkmWidgetAdView) adView.getValue(), screenName, R.layout.shimmer_custom_loading_native_banner, R.layout.layout_custom_native_banner, true, new AdLoadCallback(this, 8), new SwitchSupplier(0));
        } else if (binding instanceof ItemDetailTopicBinding) {
            Object data = listItem.getSecond();
            // A payload that is not a TopicItem leaves the card unchanged, so a recycled view
            // keeps its previous content.
            TopicItem topicItem = data instanceof TopicItem ? (TopicItem) data : null;
            if (topicItem != null) {
                ItemDetailTopicBinding itemDetailTopicBinding = (ItemDetailTopicBinding) binding;
                Context context = itemDetailTopicBinding.getRoot().getContext();
                if (halfWidth) {
                    // Half-width cards take the screen width divided by 2.3, truncated: on a 1080
                    // px screen 1080 / 2.3 ≈ 469.6, giving 469 px, so a little over two cards fit
                    // side by side.
                    itemDetailTopicBinding.getRoot().getLayoutParams().width = (int) (itemDetailTopicBinding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels / 2.3);
                }
                // The title is resolved as a string resource through the card's own context.
                itemDetailTopicBinding.tvTitle.setText(context.getString(topicItem.getTitle()));
                com.bumptech.glide.Glide.with(itemDetailTopicBinding.getRoot()).load(topicItem.getIcon()).into(itemDetailTopicBinding.ivIcon);
                ViewUtils.setClickListener(itemDetailTopicBinding.getRoot(), new ItemClickAction(8, this, topicItem));
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // view type 2 is a native ad slot, every other type is a topic card
        if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.item_native_ads, parent, false, DataBindingUtil.getDefaultComponent());
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.item_detail_topic, parent, false, DataBindingUtil.getDefaultComponent());
        }
        return (RecyclerViewHolder) binding;
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList list = (ArrayList) this.items;
        // An empty list reports type 1, a topic card; otherwise the pair's first value must be a
        // Number.
        return !list.isEmpty() ? ((Number) ((Pair) list.get(position)).getFirst()).intValue() : 1;
    }
}
