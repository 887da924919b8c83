/*
 * Shape of a chat endpoint reply; maxid defaults to "0", which callers treat as "no cursor".
 */
package com.zalravo.pst.airlines;

import com.zalravo.airlines.Airlines;

import java.util.List;

public class Result {
    public String cmd;
    public String inputstate;
    public String result;
    public List<Airlines> textList;
    public String maxid = "0";
}
