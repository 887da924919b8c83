/*
 * Page holder with boxed Integer counters that can stay null, plus a rootArray list of
 * RegistrationManagerShipItem rows.
 */
package com.zalravo.pst.user.registration;

import java.util.List;

public class RegistrationManagerShipResp {
    public Integer totalSize;
    public Integer totalPage;
    public Integer pageSize;
    public Integer nowPage;
    public List<RegistrationManagerShipItem> rootArray;
}
