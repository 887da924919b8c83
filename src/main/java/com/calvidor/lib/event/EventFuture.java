/*
 * Handle returned by a registration; cancel() ends further event delivery.
 */
package com.calvidor.lib.event;

public interface EventFuture {
    void cancel();

}
