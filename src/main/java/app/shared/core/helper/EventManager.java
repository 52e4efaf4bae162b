package app.shared.core.helper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's event subscribers. They are held weakly, so a registered fragment can still be
 * collected.
 */
public class EventManager {

    private static final EventManager INSTANCE = new EventManager();

    public final Set<Object> subscribers = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }
}
