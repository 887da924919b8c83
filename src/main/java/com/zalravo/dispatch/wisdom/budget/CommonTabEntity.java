/*
 * Tab entry with only a title; both icon getters return 0, so no icon resource is given.
 */
package com.zalravo.dispatch.wisdom.budget;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of the budget list (全部/收入/支出).
 */
public class CommonTabEntity implements CustomTabEntity {

    public String title;

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
