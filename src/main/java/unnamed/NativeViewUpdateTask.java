/*
 * Background task whose result is the text in its buffer. After execution it sends that JSON to
 * each registered ad session in its target set. It then lets its queue start the next task.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public final class NativeViewUpdateTask extends HierarchyTask {
    public NativeViewUpdateTask(Request request, HashSet<String> targetIds, JSONObject jsonObject, long lastHierarchyRefresh) {
        super(request, targetIds, jsonObject, lastHierarchyRefresh);
    }

    @Override
    public final void onPostExecute(String jsonStr) {
        this.updateViewStates(jsonStr);
        TaskQueue queue = this.queue;
        if (queue != null) {
            // Clearing currentTask before runNext frees the queue to dispatch the next pending
            // task.
            queue.currentTask = null;
            queue.runNext();
        }
    }

    public final void updateViewStates(String jsonStr) {
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            for (AdSession session : registry.getSessions()) {
                if (targetIds.contains(session.adSessionId)) {
                    ViewWalker viewWalker = session.viewWalker;
                    // Only walkers not yet in state 3, whose lastUpdated is at most this task's
                    // depth, are sent the hierarchy. Setting the state before calling the script
                    // keeps a walker from receiving it twice.
                    if (this.depth >= viewWalker.lastUpdated && viewWalker.state != 3) {
                        viewWalker.state = 3;
                        ScriptInvoker.invoke(viewWalker.getWebView(), "setNativeViewHierarchy", jsonStr);
                    }
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] jsons) {
        // The input arguments are ignored; the result is whatever resultBuffer holds.
        return this.resultBuffer.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        updateViewStates(str);
        super.onPostExecute(str);
    }
}
