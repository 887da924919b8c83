/*
 * Listener for posted events whose exact class it was registered for.
 */
package com.calvidor.lib.event;

public interface IEventResult<T> {
    void onEventSuccess(T event);
}
