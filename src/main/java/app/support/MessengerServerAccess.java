/*
 * Reaches into the library's service class by reflection: one method reads its private client map,
 * and the other calls its private send method with a message. Each call looks the member up by
 * name again and opens it with setAccessible before using it.
 */
package app.support;

import android.os.Message;
import android.os.Messenger;

import com.blankj.utilcode.util.MessengerUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The private client map and client reply of blankj's messenger service, for its message handler
 * ({@link MessageDispatcher} kind 2), which the service's own class holds in the library.
 */
final class MessengerServerAccess {
    private MessengerServerAccess() {
    }

    /** The reply messengers of the service's clients, by client key. */
    static Map<Integer, Messenger> clients(MessengerUtils.ServerService service) {
        try {
            Field field = MessengerUtils.ServerService.class.getDeclaredField("mClientMap");
            field.setAccessible(true);
            // Field.get returns the service's own map, not a copy, so changes made through it
            // change the service's clients.
            return (Map<Integer, Messenger>) field.get(service);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a field that is not found, becomes an unchecked
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException(e);
        }
    }

    /** Hands a message on to every client. */
    static void sendMsg2Client(MessengerUtils.ServerService service, Message message) {
        try {
            Method method = MessengerUtils.ServerService.class.getDeclaredMethod("sendMsg2Client", Message.class);
            method.setAccessible(true);
            method.invoke(service, message);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is also a ReflectiveOperationException, so an exception
            // thrown inside the send method also comes out wrapped here.
            throw new IllegalStateException(e);
        }
    }
}
