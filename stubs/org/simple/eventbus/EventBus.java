package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidEventBus: a tag-based event bus. A posted event reaches every registered
 * {@link Subscriber} method with the same tag whose parameter type accepts the event (primitive
 * parameters take their boxed type), on the main thread.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object[]> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    // Only the tag is read from the annotation, so every subscriber runs on the
                    // main thread: directly when posted there, else through mainHandler.
                    // AndroidEventBus also honours the annotation's thread mode, running
                    // ThreadMode.POST subscribers on the posting thread and ASYNC ones in the
                    // background.
                    subscriptions.add(new Object[]{subscriber, method, annotation.tag()});
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Object[] subscription : subscriptions) {
            if (subscription[0] == subscriber) {
                subscriptions.remove(subscription);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        final List<Object[]> targets = new ArrayList<>();
        for (Object[] subscription : subscriptions) {
            Method method = (Method) subscription[1];
            if (subscription[2].equals(tag) && accepts(method.getParameterTypes()[0], event)) {
                targets.add(subscription);
            }
        }
        Runnable delivery = () -> {
            for (Object[] subscription : targets) {
                if (subscriptions.contains(subscription)) {
                    invoke(subscription, event);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            mainHandler.post(delivery);
        }
    }

    private static void invoke(Object[] subscription, Object event) {
        try {
            ((Method) subscription[1]).invoke(subscription[0], event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (event == null) {
            return !type.isPrimitive();
        }
        if (type.isPrimitive()) {
            type = boxed(type);
        }
        return type.isInstance(event);
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
