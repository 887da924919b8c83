/*
 * Wraps one boolean flag, read by getIsSelf and written by setIsSelf, which starts out false.
 */
package com.zalravo.wisdom.settlebank;

public class RIsSelf {

    private boolean isSelf;

    public boolean getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean self) {
        isSelf = self;
    }
}
