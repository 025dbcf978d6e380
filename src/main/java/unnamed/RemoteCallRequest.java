/*
 * Sends a JSON request over a web view channel and returns a future for its reply. A fresh UUID is
 * registered with a ResultCallback in the bridge's callback registry before the message carrying
 * id and args is sent, so an immediate reply can find it. Any exception while building or sending
 * the message is set on the future instead of being thrown.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class RemoteCallRequest implements RemoteCall {
   public final String channel;

   public final JSONObject arguments;

   public final JsBridge bridge;

   public RemoteCallRequest(JsBridge bridge, String channel, JSONObject arguments) {
      this.bridge = bridge;
      this.channel = channel;
      this.arguments = arguments;
   }

   @Override
   public final PendingResult call(Object caller) {
      String requestId;
      MessageTarget host;
      JSONObject message;
      JsBridge bridge = this.bridge;
      String channel = this.channel;
      JSONObject arguments = this.arguments;
      host = (WebViewHost) caller;
      CallbackRegistry callbacks;
      ResultFuture result;
      callbacks = bridge.callbacks;
      Objects.requireNonNull(callbacks);
      result = new ResultFuture<>();
      TaskExecutor executor = ExecutorHolder.INSTANCE.executor;
      requestId = UUID.randomUUID().toString();
      // Registration comes before sending; if sending fails, the future completes exceptionally
      // while the callback stays registered.
      callbacks.register(requestId, new ResultCallback(result));
      try {
         message = new JSONObject();
         message.put("id", requestId);
         message.put("args", arguments);
         host.sendMessage(channel, message);
      } catch (Exception e) {
         result.setException(e);
      }
      return result;
   }
}
