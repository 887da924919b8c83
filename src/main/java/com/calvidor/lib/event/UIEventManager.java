/*
 * Process-wide event dispatcher. Callers register a listener for one or more event classes and get
 * back a cancellable task. postEvent hands an event to every live task whose class list contains
 * the event's exact runtime class. Registration, posting and cancelling all lock the same task
 * list, and callbacks run on the posting thread while that lock is held.
 */
package com.calvidor.lib.event;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class UIEventManager {

    /**
     * Holder class: the single instance is created when EVENT is first accessed, which JVM class
     * initialisation keeps thread-safe.
     */
    private static final class Hondler {
        private static final UIEventManager EVENT = new UIEventManager();
    }

    private final LinkedList<LinsterTask> mEventFutures;

    UIEventManager() {
        mEventFutures = new LinkedList<>();
    }

    private EventFuture add(Class event, IEventResult onNext) {
        synchronized (mEventFutures) {
            List<Class> events = new ArrayList<>(1);
            events.add(event);
            LinsterTask task = new LinsterTask(events, onNext);
            mEventFutures.add(task);
            return task;
        }
    }


    /**
     * The caller's list is stored as is, not copied, so cancel() later clears that same list.
     */
    private EventFuture addVM(List<Class> events, IEventResult onNext) {
        synchronized (mEventFutures) {
            LinsterTask task = new LinsterTask(events, onNext);
            mEventFutures.add(task);
            return task;
        }
    }

    private <T> void post(T event) {
        synchronized (mEventFutures) {
            // Iterates a snapshot because a callback may cancel a task. The lock is reentrant, so
            // cancel() inside a callback can still remove it.
            for (LinsterTask task : new ArrayList<>(mEventFutures)) {
                task.onEvent(event);
            }
        }
    }

    public static <T> void postEvent(T event) {
        UIEventManager.Hondler.EVENT.post(event);
    }

    public static EventFuture register(Class event, IEventResult onNext) {
        return UIEventManager.Hondler.EVENT.add(event, onNext);
    }

    public static EventFuture registerVM(List<Class> events, IEventResult onNext) {
        return UIEventManager.Hondler.EVENT.addVM(events, onNext);
    }

    private class LinsterTask implements EventFuture {
        public boolean isCancled;
        public List<Class> eventClass;
        /**
         * Soft reference, so the listener may be garbage-collected under memory pressure. Its task
         * then stays registered and silently skips events.
         */
        public SoftReference<IEventResult> onNext;

        public LinsterTask(List<Class> events, IEventResult onNext) {
            this.eventClass = events;
            this.onNext = new SoftReference<>(onNext);
        }

        @Override
        public void cancel() {
            synchronized (mEventFutures) {
                // A second cancel() is a no-op. Fields are nulled only after the task leaves the
                // list.
                if (isCancled) return;
                isCancled = true;
                onNext.clear();
                eventClass.clear();
                mEventFutures.remove(this);
                onNext = null;
                eventClass = null;
            }
        }

        public <T> void onEvent(T event) {
            // Matching uses exact class equality, so subclass events do not reach a listener
            // registered for the parent class.
            if (isCancled || !eventClass.contains(event.getClass())) return;
            final IEventResult result = onNext.get();
            if (result != null) {
                result.onEventSuccess(event);
            }
        }
    }
}
