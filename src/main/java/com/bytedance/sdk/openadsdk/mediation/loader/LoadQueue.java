/*
 * Collects a slot's ad results in a PriorityBlockingQueue ordered by AdResult's natural ordering,
 * so the head is the first result in that order. It also keeps a separate list of bid results.
 * Callers read the head, drop invalid entries and can look at the runner-up.
 */
package com.bytedance.sdk.openadsdk.mediation.loader;

import com.bytedance.sdk.openadsdk.mediation.bidding.model.BidResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.core.report.ResultReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.PriorityBlockingQueue;

public class LoadQueue  {
    private final PriorityBlockingQueue<AdResult> queue = new PriorityBlockingQueue<>();
    private final SlotContext context;
    private ArrayList<BidResult> list = null;

    public SlotContext getContext() {
        return context;
    }

    public AdResult peek(){
        return queue.peek();
    }

    public void add(AdResult result){
        queue.add(result);
    }

    public void remove(AdResult result){
        queue.remove(result);
    }

    public void setList(ArrayList<BidResult> list) {
        this.list = list;
    }

    public LoadQueue(SlotContext context) {
        this.context = context;
    }

    public boolean hasValidAd() {
        // Invalid heads are discarded one by one until a valid one is found. The result found, or
        // null when the queue empties, is passed to ResultReporter.
        while (!queue.isEmpty()) {
            AdResult result = peek();
            if (result.isValid()) {
                ResultReporter.report(result, context);
                return true;
            } else {
                queue.remove(result);
            }
        }
        ResultReporter.report(null, context);
        return false;
    }

    public AdResult peekSecond(){
        if(queue.size()<2){
            return null;
        }
        // toArray gives no particular order for a priority queue, so a copy is sorted to find the
        // element that follows the head.
        Object[] array = queue.toArray();
        Arrays.sort(array);
        return (AdResult) array[1];
    }

    public int size(){
        return queue.size();
    }

    public synchronized  ArrayList<BidResult> getList(){return list;}

    public AdResult poll() {
        return queue.poll();
    }
}
