/*
 * Lifecycle event codes 1 to 7 passed to onLifecycleEvent; AbstractPstBase treats 6 and 7 as
 * ended.
 */
package com.zalravo.mvp;

public interface ILifeCycle {

    interface Event{

        int ON_CREATE = 1;
        int ON_START = 2;
        int ON_RESUME = 3;

        int ON_PAUSE = 4;
        int ON_STOP = 5;

        int ON_FINISH = 6;
        int ON_DESTROY = 7;
    }

    void onLifecycleEvent(IView target, int lifecycleEvent);
}
