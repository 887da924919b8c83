/*
 * Groups five boolean action flags, one per button named by its field, each false unless set.
 */
package com.zalravo.dispatch.order.shipdatafetch.resp;

public class EntryButtonDto {

    public boolean changeButton;

    public boolean cancelButton;

    public boolean appointButton;

    public boolean breachAgreeButton;

    public boolean breachRefuseButton;
}
