/*
 * Wraps one boolean flag with a getter and setter. It is false until set.
 */
package com.zalravo.wisdom;

public class RHasSetPassWord {
    boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
