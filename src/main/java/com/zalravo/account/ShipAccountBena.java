/*
 * Adds only a read-only password to the inherited sub-account fields.
 */
package com.zalravo.account;

/**
 * 船方子账号：在子账号之上带密码
 */
public class ShipAccountBena extends AccountBena {
    private String password;

    public String getPassword() {
        return password;
    }
}
